/*
 * Runs the home-screen double-tap feature in Robolectric, from the switch row in MainActivity
 * through MyWallpaperService's engine. Two tests share switchOn, which gets past the permission
 * hint with READ_MEDIA_IMAGES already granted. It then checks that the picker for this live
 * wallpaper opens and that the app kept a copy of the home bitmap. The wallpaper store is
 * ShadowSystemWallpaper, whose static home bitmap the tests set and then compare, so setUp
 * replaces it before every test. Other tests cover switching off, which writes the copy back, a
 * denied permission, and an engine that turns two quick taps into the device-admin request.
 */
package com.privoria.xchsp.ball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.R;
import com.privoria.xchsp.TestSupport;
import com.privoria.xchsp.activity.MainActivity;
import com.privoria.xchsp.dialog.Dialog_permission_hint;
import com.privoria.xchsp.wallpaper.MyWallpaperService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/** The home-screen double tap through the app's live wallpaper. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSystemWallpaper.class)
public class DoubleTapTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by startMain; each test builds its own activity, and the started-activity checks read
     * its shadow.
     */
    private MainActivity main;

    @BeforeClass
    public static void startServer() {
        // Runs once for the class, before any test, so every request the app makes at start-up has
        // a server to reach.
        StubServer.ensureStarted();
    }

    @Before
    public void setUp() {
        // Every test starts with the overlay permission reported as granted.
        ShadowSettings.setCanDrawOverlays(true);
        // A new 8x16 blue bitmap for each test, so any sameAs check later in the test compares
        // against this test's image and not one a previous test left behind.
        ShadowSystemWallpaper.home = Bitmap.createBitmap(8, 16, Bitmap.Config.ARGB_8888);
        ShadowSystemWallpaper.home.eraseColor(Color.BLUE);
    }

    @Test
    public void grantSavesTheWallpaperAndOpensThePickerOnTheService() {
        // All of the checks are the asserts inside switchOn.
        switchOn();
    }

    @Test
    public void switchingOffSetsTheSavedWallpaperBackAndClosesTheWaiting() {
        Bitmap saved = switchOn();
        // With home cleared, a non-null bitmap after the click can only have come from the
        // shadow's setBitmap, which the app calls while switching off.
        ShadowSystemWallpaper.home = null; // the live wallpaper is on
        main.findViewById(R.id.ll_desk_doubleclick).performClick();
        TestSupport.waitUntil(() -> true);
        // sameAs compares size, config and pixels, so this proves that the copy saved on switch-on
        // was written back as the home wallpaper.
        assertTrue(saved.sameAs(ShadowSystemWallpaper.home));

        // Stands for the system reporting that the wallpaper changed, which is what the waiting
        // dialog must react to by closing.
        app.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        TestSupport.waitUntil(() -> true);
        assertNoDialogShowing();
    }

    @Test
    public void denialShowsTheFailureAndClosesTheWaiting() {
        // With the agreement already stored, the click goes straight to the runtime request and no
        // hint dialog appears, unlike in switchOn.
        MyApplication.getInstance().getMmkv().putBoolean("agreePermission", true);
        startMain();
        main.findViewById(R.id.ll_desk_doubleclick).performClick();
        // Polls until the activity has asked for a permission, because the request may come after
        // the click returns.
        TestSupport.waitUntil(() -> shadowOf(main).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Feeds a denial back through the activity's own callback, using the request code and
        // permissions it asked with.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        TestSupport.waitUntil(() -> true);
        // The exact toast text the failure path must show.
        assertTrue(ShadowToast.showedToast("权限申请失败"));
        assertNoDialogShowing();
    }

    @Test
    public void engineTurnsADoubleTapIntoTheLock() {
        startMain();
        // The service is created through its controller so that onCreateEngine runs on a created
        // service.
        WallpaperService.Engine engine = Robolectric.buildService(MyWallpaperService.class).create().get().onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        // mWindowFlags is a private field of WallpaperService.Engine, read by reflection; a clear
        // FLAG_NOT_TOUCHABLE bit means the engine did not opt out of touch events.
        int windowFlags = ReflectionHelpers.getField(engine, "mWindowFlags");
        assertEquals("touches reach the engine", 0, windowFlags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Timeline: down at 1000 and up at 1050, then down at 1150 and up at 1200 at a point 2 px
        // away on each axis, so the taps are 100 ms apart and almost at the same spot.
        long t = 1000;
        engine.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        engine.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        engine.onTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 52, 52, 0));
        engine.onTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 52, 52, 0));
        TestSupport.waitUntil(() -> true);
        // The lock the double tap triggers arrives as a started activity.
        Intent lock = shadowOf(main).getNextStartedActivity();
        assertNotNull(lock);
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, lock.getAction());
    }

    /** First switch-on: the hint, then the granted permissions; returns the saved wallpaper. */
    private Bitmap switchOn() {
        // Granting the permission before the click means confirming the hint leads straight to the
        // wallpaper steps, with no runtime request to answer.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        startMain();
        main.findViewById(R.id.ll_desk_doubleclick).performClick();
        // The hint must be the newest dialog and must be showing before it is confirmed.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof Dialog_permission_hint && hint.isShowing());
        hint.findViewById(R.id.tv_ensure).performClick();
        TestSupport.waitUntil(() -> true);

        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        // The extra must name this app's MyWallpaperService, so the picker opens on this service
        // and not on a general list.
        assertEquals(new ComponentName(app, MyWallpaperService.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        Bitmap saved = MyApplication.getInstance().getWrapperBitmap();
        // The copy the app keeps must equal the blue bitmap from setUp, the home wallpaper at the
        // moment of switching on.
        assertTrue(saved.sameAs(ShadowSystemWallpaper.home));
        assertFalse(hint.isShowing());
        return saved;
    }

    private void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitUntil(() -> true);
        // Drains the queue of started activities, so later getNextStartedActivity calls see only
        // what the test itself triggered.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the start-up opened
        }
    }

    private static void assertNoDialogShowing() {
        // Checks every dialog shown during the test; any one still up fails, with its own
        // description in the message.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog + " still showing", dialog.isShowing());
        }
    }
}
