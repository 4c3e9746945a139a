/*
 * Drives the store-comment flow around MainActivity against the stub server. The tests cover the
 * looper task opening MarketCommentActivity, then staying quiet once a scene is saved and marked
 * as commented. They cover the prompt copying the praise and opening the store, the return from
 * the store saving the scene and hiding the badge, and a refusing server's message shown as a
 * toast. Last is the back key with the exit ad turned on. Each test gets a new device id and waits
 * for the ad config with scene id 1. startMain keeps the ActivityController, so tests can run
 * pause and resume and tearDown can destroy the activity.
 */
package com.privoria.xchsp.core;

import static com.privoria.xchsp.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.R;
import com.privoria.xchsp.activity.MainActivity;
import com.privoria.xchsp.adUtil.SPUtils;
import com.privoria.xchsp.marketUtil.HttpUtils;
import com.privoria.xchsp.marketUtil.IsDelayEntity;
import com.privoria.xchsp.marketUtil.MarketCommentActivity;
import com.privoria.xchsp.marketUtil.MarketCommentUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;


/** The comment prompt, the store jump, the way back and the exit ad. */
@RunWith(RobolectricTestRunner.class)
public class MarketCommentTest {
    /**
     * Kept so tests can drive the lifecycle and tearDown can destroy whichever activity the test
     * started last.
     */
    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void server() throws Exception {
        CoreSupport.startServer();
    }

    @Before
    public void configLoaded() {
        CoreSupport.newDevice();
        // Scene id 1 shows that the config request from start-up has landed, which the prompt and
        // the badge depend on.
        waitUntil(() -> SPUtils.getInstance().getAdSceneConfigId() == 1);
    }

    @After
    public void tearDown() {
        if (main != null) {
            // Runs only when a test started MainActivity.
            main.pause().stop().destroy();
        }
        CoreSupport.newDevice();
    }

    @Test
    public void looperTaskOpensThePromptWhenDueAndNotWhenCommented() {
        MainActivity activity = startMain();
        // Moves the main looper's clock on by one period, which runs every task due by then, the
        // prompt task among them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MarketCommentUtils.LOOPER_MILLIS));
        assertNotNull(started(activity, i -> isComponent(i, MarketCommentActivity.class)));
        // Ends the first activity before the second start, so only the new activity's task runs in
        // the second check.
        main.pause().stop().destroy();

        AtomicReference<String> saved = new AtomicReference<>();
        HttpUtils.getInstance().sceneSave(activity, 1, listener(saved));
        waitUntil(() -> saved.get() != null);
        SPUtils.getInstance().setMarketCommented(true);
        activity = startMain();
        // Three whole periods pass, and still no prompt may open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * MarketCommentUtils.LOOPER_MILLIS));
        assertNull(started(activity, i -> isComponent(i, MarketCommentActivity.class)));
    }

    @Test
    public void commentCopiesThePraiseAndOpensTheStore() {
        startMain();
        MarketCommentActivity prompt = Robolectric.buildActivity(MarketCommentActivity.class).setup().get();
        // The prompt's text must contain the string this assert names.
        assertTrue(((TextView) prompt.findViewById(R.id.content)).getText().toString().contains("24小时"));
        prompt.findViewById(R.id.comment_iv).performClick();

        ClipboardManager clipboard = (ClipboardManager) prompt.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the praise text stored in SPUtils.
        assertEquals(SPUtils.getInstance().getMarketCommentPraise(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent store = shadowOf(prompt).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // A market URI built from the app's package id.
        assertEquals("market://details?id=com.privoria.xchsp", store.getDataString());
        assertTrue(prompt.isFinishing());
        // The flag on MainActivity's static instance is what its resume checks when the user comes
        // back from the store.
        assertTrue(MainActivity.getInstance().isJumpMarketComment);

        MarketCommentActivity refused = Robolectric.buildActivity(MarketCommentActivity.class).setup().get();
        refused.findViewById(R.id.refuse_tv).performClick();
        assertTrue(refused.isFinishing());
        // Refusing only finishes the prompt; it starts nothing.
        assertNull(shadowOf(refused).getNextStartedActivity());
    }

    @Test
    public void comingBackFromTheStoreSavesTheSceneAndHidesTheBadge() {
        MainActivity activity = startMain();
        View badge = activity.findViewById(R.id.layout_market);
        assertEquals(View.VISIBLE, badge.getVisibility());
        activity.isJumpMarketComment = true;
        // Pausing and resuming with the flag set models returning from the store, which runs the
        // resume path.
        main.pause().resume();
        // the saved scene, the ad config asked again, then "closeFloat" hides the badge
        waitUntil(() -> badge.getVisibility() == View.GONE);
        // The flag is cleared, so a later resume does not save the scene again.
        assertFalse(activity.isJumpMarketComment);

        AtomicReference<Object> delay = new AtomicReference<>();
        MyApplication.getInstance().getIsDelay(activity, new MyApplication.OnADListener() {
            @Override
            public void onSuccess(IsDelayEntity result) {
                delay.set(result.getData());
            }

            @Override
            public void onError(Throwable ex) {
                delay.set(ex);
            }
        });
        waitUntil(() -> delay.get() != null);
        // After the save, the server answers true for this device, unlike the false a fresh device
        // gets.
        assertEquals(true, delay.get());
    }

    @Test
    public void aRefusedSaveShowsTheServerMessage() throws Exception {
        // Port 0 lets the system pick a free port; every path answers 200 with code 1 and a
        // message.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", ex -> {
            byte[] body = "{\"code\":1,\"msg\":\"configId missing\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        refusing.start();
        try {
            MainActivity activity = startMain();
            Field url = MyApplication.class.getDeclaredField("url");
            url.setAccessible(true);
            // Points every MyApplication request at the refusing server, after start-up has
            // already used the stub server.
            url.set(MyApplication.getInstance(), "http://127.0.0.1:" + refusing.getAddress().getPort());
            activity.isJumpMarketComment = true;
            main.pause().resume();
            waitUntil(() -> ShadowToast.showedToast("configId missing"));
            // The refusal must not mark the comment as done.
            assertFalse(SPUtils.getInstance().getMarketCommented());
        } finally {
            // Inside finally, so the server is stopped even when an assert fails; 0 means no
            // delay.
            refusing.stop(0);
        }
    }

    @Test
    public void theExitAdFailingStillSendsTheUserHome() {
        MainActivity activity = startMain();
        // Turns the exit ad on, so the back key takes the ad path, which fails in this test.
        MyApplication.getInstance().ad_boo_exit = true;
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AtomicReference<Intent> home = new AtomicReference<>();
        // Polls, draining the started activities on each pass, until one in the home category
        // appears.
        waitUntil(() -> {
            home.set(started(activity, i -> i.hasCategory(Intent.CATEGORY_HOME)));
            return home.get() != null;
        });
        assertEquals(Intent.ACTION_MAIN, home.get().getAction());
    }

    private MainActivity startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /** The first activity intent started by activity that matches, taking those before it. */
    private static Intent started(Activity activity, Predicate<Intent> match) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (match.test(intent)) {
                return intent;
            }
        }
        return null;
    }

    private static boolean isComponent(Intent intent, Class<?> cls) {
        // Implicit intents have no component, so they never match.
        return intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName());
    }

    private static HttpUtils.OnHttpListener listener(AtomicReference<String> got) {
        return new HttpUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                got.set(result);
            }

            @Override
            public void onError(Throwable ex) {
                // An error is stored as its string, so any outcome leaves a non-null value and
                // ends the wait.
                got.set(ex.toString());
            }
        };
    }
}
