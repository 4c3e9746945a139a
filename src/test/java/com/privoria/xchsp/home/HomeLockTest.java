/*
 * Drives MainActivity, LockStatusSetActivity and MyAccessibilityService under Robolectric and
 * checks what each lock style does when the lock button is tapped. Each test that needs the home
 * screen builds a fresh activity through main(). main() idles the main looper and drains the
 * intents started during setup, so next() afterwards returns only what the test's own taps
 * started. tapLock writes the style into the shared MyApplication before clicking, so each tap
 * runs under the style it is given. Covers are counted from the shadow window manager's added
 * views, and the lock state is read from KeyguardManager.
 */
package com.privoria.xchsp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.privoria.xchsp.AdminReceiver;
import com.privoria.xchsp.MyAccessibilityService;
import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.R;
import com.privoria.xchsp.activity.LockStatusSetActivity;
import com.privoria.xchsp.activity.MainActivity;
import com.privoria.xchsp.activity.PdfResourcesActivity;
import com.privoria.xchsp.custom.MyScreenView;
import com.privoria.xchsp.fragment.LockFragment;
import com.privoria.xchsp.fragment.MyFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityRecord;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** The home screen, its tabs, the one-tap lock in its three styles and the back key. */
@RunWith(RobolectricTestRunner.class)
public class HomeLockTest {

    /**
     * Runs before any test in the class, so the stub server is up before MainActivity and
     * MyApplication are started.
     */
    @BeforeClass
    public static void server() {
        StubServer.ensureStarted();
    }

    /**
     * Runs every task already due on the main looper; clicks and broadcasts post work there, so
     * assertions that follow them need this first.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // getNextStartedActivity removes what it returns, so the loop empties the queue and ends
        // at the first null.
        while (next(activity) != null) {
            // drop what the start opened
        }
        return activity;
    }

    /**
     * Returns and removes the oldest intent the activity started, or null when none is left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void tapLock(MainActivity activity, int style) {
        MyApplication.getInstance().setLockStyle(style);
        // The style is stored first because the tests below show each stored style taking a
        // different path on the same click.
        activity.findViewById(R.id.ll_btn).performClick();
        idle();
    }

    private static List<View> overlays(Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Every view added through this activity's window manager; the filter keeps only the
        // MyScreenView covers, so other windows don't count.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        return views.stream().filter(v -> v instanceof MyScreenView).collect(Collectors.toList());
    }

    private static boolean locked() {
        // The device-admin lock shows up here as the keyguard reporting locked.
        return RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class).isKeyguardLocked();
    }

    @Test
    public void tabSwitchShowsTheOtherFragment() {
        MainActivity activity = main();
        Fragment lock = fragment(activity, LockFragment.class);
        assertTrue(lock.isVisible());
        // MyFragment isn't created until its tab is first tapped, so it is absent at start.
        assertNull(fragment(activity, MyFragment.class));

        activity.viewBinding.btBar.getTabLayout().getChildAt(1).performClick();
        idle();
        Fragment my = fragment(activity, MyFragment.class);
        assertTrue(my.isVisible());
        // The lock fragment is hidden, not removed, so the same instance is shown again when the
        // first tab is tapped.
        assertTrue(lock.isHidden());
        assertTrue(activity.viewBinding.btBar.getTabLayout().getChildAt(1).isSelected());

        activity.viewBinding.btBar.getTabLayout().getChildAt(0).performClick();
        idle();
        assertTrue(lock.isVisible() && my.isHidden());
    }

    /**
     * First attached fragment of the given type, or null when the manager holds none.
     */
    private static Fragment fragment(MainActivity activity, Class<?> type) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null);
    }

    /**
     * Removing a view that isn't attached fails, as on a device (there IllegalArgumentException,
     * which LiveEventBus's observer wrapper would only log; an Error here, so the test sees it).
     */
    @Implements(className = "android.view.WindowManagerImpl", isInAndroidSdk = false)
    public static class ShadowDeviceWindowManager extends ShadowWindowManagerImpl {
        @Implementation
        @Override
        protected void removeViewImmediate(View view) {
            // Removing a cover twice, or one never added, fails the test instead of passing
            // silently.
            if (!getViews().contains(view)) throw new AssertionError("view not attached to window manager");
            super.removeViewImmediate(view);
        }
    }

    @Test
    @Config(shadows = ShadowDeviceWindowManager.class)
    public void style0CoversTheScreenUntilHomeOrBack() {
        MainActivity activity = main();
        // Without the overlay permission the tap must open the permission screen and add no cover;
        // with it, one tap adds exactly one cover.
        ShadowSettings.setCanDrawOverlays(false);
        tapLock(activity, 0);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next(activity).getAction());
        assertTrue(overlays(activity).isEmpty());

        ShadowSettings.setCanDrawOverlays(true);
        tapLock(activity, 0);
        assertEquals(1, overlays(activity).size());
        pressHome(activity);
        assertTrue(overlays(activity).isEmpty());

        tapLock(activity, 0);
        View overlay = overlays(activity).get(0);
        // Back is sent to the cover itself, down then up, as the key would reach a focused window.
        overlay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        overlay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(overlays(activity).isEmpty());
        pressHome(activity); // no cover left to remove
    }

    private static void pressHome(Activity activity) {
        // Mimics the system's home-key broadcast: ACTION_CLOSE_SYSTEM_DIALOGS with reason homekey.
        activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle();
    }

    @Test
    public void style1AsksForAdminThenLocks() {
        MainActivity activity = main();
        tapLock(activity, 1);
        Intent ask = next(activity);
        // The first tap, before the app is a device admin, asks to add AdminReceiver as admin and
        // doesn't lock.
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ask.getAction());
        ComponentName admin = new ComponentName(activity, AdminReceiver.class);
        assertEquals(admin, ask.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        assertFalse(locked());

        // Marks AdminReceiver active in the shadow policy manager, as if the user had accepted the
        // request.
        shadowOf(activity.getSystemService(DevicePolicyManager.class)).setActiveAdmin(admin);
        while (next(activity) != null) {
            // the asks of the first tap
        }
        tapLock(activity, 1);
        assertTrue(locked());
        // Once the app is admin, the tap locks and starts no further screen.
        assertNull(next(activity));
    }

    @Test
    public void style2OpensAccessibilitySettingsUntilTheServiceIsOn() {
        MainActivity activity = main();
        tapLock(activity, 2);
        // With the service off, the tap opens the system accessibility settings.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, next(activity).getAction());

        // Enabling the service is written the way the system records it: the enabled flag plus the
        // flattened component name in the enabled services list.
        Settings.Secure.putInt(activity.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(activity, MyAccessibilityService.class).flattenToString());
        tapLock(activity, 2);
        // With the service listed as on, the tap starts nothing.
        assertNull(next(activity));
    }

    @Test
    public void backKeySendsTheUserHome() {
        MainActivity activity = main();
        // Only the down event is sent, and that alone starts the launcher without finishing the
        // activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        Intent home = next(activity);
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lockStyleIsStoredAndShownOnReopening() {
        // Stores style 0 directly in MMKV under lockStyle, the key the picker reads, so the first
        // screen starts from a known style.
        MyApplication.getInstance().getMmkv().encode("lockStyle", 0);
        LockStatusSetActivity first = Robolectric.buildActivity(LockStatusSetActivity.class).setup().get();
        // Rows and styles are off by one: style 0 marks the first row, and tapping the third row
        // stores style 2.
        assertEquals(R.mipmap.ic_style_ch, mark(first, R.id.iv_style_1));
        first.findViewById(R.id.ll_style_3).performClick();
        assertEquals(2, MyApplication.getInstance().getLockStyle());

        // A second activity shows the stored style, so the choice outlives the first screen.
        LockStatusSetActivity again = Robolectric.buildActivity(LockStatusSetActivity.class).setup().get();
        assertEquals(R.mipmap.ic_style_no, mark(again, R.id.iv_style_1));
        assertEquals(R.mipmap.ic_style_ch, mark(again, R.id.iv_style_3));

        again.findViewById(R.id.tv_problem).performClick();
        // The problem link opens PdfResourcesActivity and sets the PDF type to problem for it.
        assertEquals(PdfResourcesActivity.class.getName(), next(again).getComponent().getClassName());
        assertEquals("problem", MyApplication.getInstance().getPdfType());
    }

    private static int mark(Activity activity, int id) {
        // The resource the row's ImageView drawable was created from: ic_style_ch marks the chosen
        // style, ic_style_no the others.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void accessibilityServiceLocksOnlyOnALockClick() {
        // Of the four clicks only the last locks: the first has no source node, the second comes
        // before device admin, and the third has other text.
        MyAccessibilityService service = Robolectric.setupService(MyAccessibilityService.class);
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_CLICKED)); // no source
        service.onAccessibilityEvent(clicked("锁屏")); // not yet a device admin
        assertFalse(locked());
        shadowOf(service.getSystemService(DevicePolicyManager.class)).setActiveAdmin(new ComponentName(service, AdminReceiver.class));
        service.onAccessibilityEvent(clicked("设置"));
        assertFalse(locked());
        service.onAccessibilityEvent(clicked("锁屏"));
        assertTrue(locked());
    }

    private static AccessibilityEvent clicked(String text) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_CLICKED);
        // The node carries the text and is attached as the event's source, from which the service
        // reads what was clicked.
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setText(text);
        ((ShadowAccessibilityRecord) Shadow.extract(event)).setSourceNode(node);
        return event;
    }
}
