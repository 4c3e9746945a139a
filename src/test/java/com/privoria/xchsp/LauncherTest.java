/*
 * Robolectric test that finds the launcher activity through the package manager instead of naming
 * it, and starts it the way a launcher would. It then checks the home screen: the bottom bar has
 * two tabs, three expected labels are among the visible texts, and seven tool entries are shown.
 * The visible texts come from a depth-first walk of the view tree and are printed. The stub server
 * is started first.
 */
package com.privoria.xchsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.privoria.xchsp.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Starts the manifest's launcher activity, as a launcher would, and prints the texts its first
 * screen shows (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Runs once before the class's tests, so the server is up before any activity is built.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    @Test
    public void launcherOpensHomeWithTabsAndTools() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // setPackage limits the match to this app, so a null result means none of its activities
        // declares MAIN with LAUNCHER.
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        assertNotNull("the manifest names a launcher activity", info);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The condition is already true, so waitUntil idles the main looper exactly once and
        // returns, running the work the activity posted during setup.
        TestSupport.waitUntil(() -> true);

        // The cast assumes the launcher is MainActivity; if another activity is resolved, this
        // throws ClassCastException.
        MainActivity main = (MainActivity) activity;
        ViewGroup tabs = main.viewBinding.btBar.getTabLayout();
        assertEquals(2, tabs.getChildCount());
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("First screen: " + String.join(" | ", texts));
        for (String expected : new String[]{"首页", "我的", "一键锁屏"}) {
            assertTrue(expected + " in " + texts, texts.contains(expected));
        }
        // isShown() also needs every ancestor to be visible, so an entry inside a hidden page
        // fails here.
        for (int id : new int[]{R.id.ll_time, R.id.ll_led, R.id.ll_ljq, R.id.ll_zc, R.id.ll_fby, R.id.ll_czy, R.id.ll_znz}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    /**
     * A view that is not shown is skipped together with its whole subtree, so hidden pages add no
     * texts; empty texts are left out too.
     */
    private static void collectTexts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
