/*
 * Tests the floating ball overlay and its settings screen. A click on the home-page switch only
 * queues a start request; runStartedServices feeds each queued intent by hand to one
 * ServiceController-built FloatBallService. The ball is then looked up among the window manager's
 * views by its img_ball child. The first test checks one ball with a foreground notification, that
 * a drag moves it and is not taken as a tap, that a tap opens the device-admin request, and that a
 * second click stops the service. The second test sets alpha, size and vibrate in LockSetActivity,
 * then checks MMKV, the live ball and a reopened screen.
 */
package com.privoria.xchsp.ball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.R;
import com.privoria.xchsp.TestSupport;
import com.privoria.xchsp.activity.LockSetActivity;
import com.privoria.xchsp.activity.MainActivity;
import com.privoria.xchsp.floatball.FloatBallService;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The float ball switched from the home page, and its settings screen. */
@RunWith(RobolectricTestRunner.class)
public class FloatBallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built and created at field set-up, and JUnit makes a new instance for each test, so every
     * test gets its own created service; all start commands then go to this one instance.
     */
    private final ServiceController<FloatBallService> service = Robolectric.buildService(FloatBallService.class).create();

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    @After
    public void stopService() {
        // Destroys the service instance after each test, whether or not the test stopped it.
        service.destroy();
    }

    @Test
    public void homeSwitchShowsOneDraggableBallWhoseTapLocksAndSwitchesOff() {
        // The overlay permission is reported as granted, so the switch goes on to start the
        // service.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitUntil(() -> true);

        main.findViewById(R.id.ll_ball_status).performClick();
        // Exactly one start request, and running it gives one ball window.
        assertEquals(1, runStartedServices());
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        List<View> balls = balls();
        assertEquals(1, balls.size());

        View ball = balls.get(0);
        // The ball's window y before the drag, the baseline for the move check.
        int y = ((WindowManager.LayoutParams) ball.getLayoutParams()).y;
        // Drains what start-up opened, so the null check after the drag sees only the ball's own
        // starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the start-up opened
        }
        touch(ball, MotionEvent.ACTION_DOWN, 100, 100);
        touch(ball, MotionEvent.ACTION_MOVE, 100, 300);
        touch(ball, MotionEvent.ACTION_UP, 100, 300);
        // Down at y 100 and up at y 300 is a 200 px drag, so the window y must grow by exactly
        // 200.
        assertEquals(y + 200, ((WindowManager.LayoutParams) ball.getLayoutParams()).y);
        TestSupport.waitUntil(() -> true);
        // A movement this long must not count as a tap, so no lock activity may start.
        assertNull("a drag is no tap", shadowOf(main).getNextStartedActivity());

        touch(ball, MotionEvent.ACTION_DOWN, 100, 100);
        // Down and up at the same point make a tap, which must start the device-admin request.
        touch(ball, MotionEvent.ACTION_UP, 100, 100);
        TestSupport.waitUntil(() -> true);
        Intent lock = shadowOf(main).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, lock.getAction());

        main.findViewById(R.id.ll_ball_status).performClick();
        // The second click queues another start request; once it has run, no ball may be left and
        // the service must have stopped itself.
        runStartedServices();
        assertEquals(0, balls().size());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void settingsAreStoredAppliedToTheBallAndRestored() {
        // Starts the service directly with a type extra of 0, which puts up a ball without
        // MainActivity or its switch.
        service.withIntent(new Intent().putExtra("type", 0)).startCommand(0, 1);
        View ball = balls().get(0);
        LockSetActivity set = Robolectric.buildActivity(LockSetActivity.class).setup().get();

        ((SeekBar) set.findViewById(R.id.seekbar_alpha)).setProgress(50);
        ((SeekBar) set.findViewById(R.id.seekbar_size)).setProgress(100);
        // The first click on the vibrate toggle turns it on.
        set.findViewById(R.id.an_v).performClick();
        assertEquals(50, MyApplication.getInstance().getMmkv().decodeInt("susAlpha"));
        assertEquals(100, MyApplication.getInstance().getMmkv().decodeInt("susSize"));
        assertTrue(MyApplication.getInstance().getMmkv().decodeBool("vibrate"));
        // With alpha progress at 50, the ball's alpha must be 0.6, within 0.001.
        assertEquals(0.6f, ball.getAlpha(), 0.001f);
        // Converts 80 dp to pixels with the test display's density; size progress 100 must give
        // the ball image this width.
        int px80dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
                app.getResources().getDisplayMetrics());
        assertEquals(px80dp, ball.findViewById(R.id.img_ball).getLayoutParams().width);

        // A second screen must read back the stored values: both seekbar positions and the
        // selected toggle.
        LockSetActivity again = Robolectric.buildActivity(LockSetActivity.class).setup().get();
        assertEquals(50, ((SeekBar) again.findViewById(R.id.seekbar_alpha)).getProgress());
        assertEquals(100, ((SeekBar) again.findViewById(R.id.seekbar_size)).getProgress());
        assertTrue(again.findViewById(R.id.an_v).isSelected());
        // Clicking the toggle again turns vibrate off both in the application flag and in the
        // stored key.
        again.findViewById(R.id.an_v).performClick();
        assertFalse(MyApplication.getInstance().isVibrate());
        assertFalse(MyApplication.getInstance().getMmkv().decodeBool("vibrate"));
    }

    /** Runs every start request the app sent to FloatBallService; returns how many balls show. */
    private int runStartedServices() {
        TestSupport.waitUntil(() -> true);
        // Start ids count up from 1, one for each request, in the order the requests were sent.
        int startId = 0;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // Each queued request must target FloatBallService and no other component.
            assertEquals(FloatBallService.class.getName(), intent.getComponent().getClassName());
            service.withIntent(intent).startCommand(0, ++startId);
        }
        return balls().size();
    }

    private List<View> balls() {
        List<View> balls = new ArrayList<>();
        // Reads the window manager's shadow for the views added to it; only views holding img_ball
        // count as balls, so other overlay windows are left out.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews()) {
            if (view.findViewById(R.id.img_ball) != null) {
                balls.add(view);
            }
        }
        return balls;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        // Sets the point again after obtain, so the event carries exactly the given x and y.
        event.setLocation(x, y);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool only after dispatch, since the view's handling has
        // finished with it by then.
        event.recycle();
    }
}
