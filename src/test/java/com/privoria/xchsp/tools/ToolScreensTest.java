/*
 * Runs the clock, ruler, decibel meter, level, compass and protractor activities with Robolectric
 * shadows as microphone, sensors, geocoder, location and camera, and checks the text and views a
 * user would see. ShadowMic and ShadowPlaces keep static values that a test sets before building
 * its activity. setUp resets the microphone and fetches the sensor manager shadow, through which
 * tests add sensors and send readings. Time moves only when a test idles the main looper, so
 * periodic updates, blinks and samples run inside idle.
 */
package com.privoria.xchsp.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privoria.xchsp.R;
import com.privoria.xchsp.TestSupport;
import com.privoria.xchsp.activity.AngleActivity;
import com.privoria.xchsp.activity.CompassActivity;
import com.privoria.xchsp.activity.DecibelActivity;
import com.privoria.xchsp.activity.RulerActivity;
import com.privoria.xchsp.activity.TimeActivity;
import com.privoria.xchsp.activity.VerticalActivity;
import com.privoria.xchsp.util.MyChineseCalendarInfo;
import com.privoria.xchsp.util.ScreenUtils;
import com.privoria.xchsp.widget.RulerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The measuring tools driven like a user, with Robolectric's shadows as the devices. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    /** A microphone whose peak amplitude the test sets, and which can be busy. */
    @Implements(MediaRecorder.class)
    public static class ShadowMic extends ShadowMediaRecorder {
        /**
         * Static so the test can set them before the activity creates its recorder; setUp resets
         * both.
         */
        static int amplitude;
        static boolean busy;

        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }

        @Implementation
        @Override
        protected void start() {
            if (busy) {
                // A busy microphone makes start throw, which the activity has to handle.
                throw new RuntimeException("start failed");
            }
            super.start();
        }
    }

    /** A geocoder that knows the addresses the test gives it. */
    @Implements(Geocoder.class)
    public static class ShadowPlaces {
        /**
         * Every lookup returns this list whatever the coordinates and limit.
         */
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowSensorManager sensors;

    @Before
    public void setUp() {
        // Tests add sensors to this shadow before building an activity and send readings through
        // it.
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        ShadowMic.amplitude = 0;
        ShadowMic.busy = false;
    }

    private static void idle(long ms) {
        // Advances the looper clock by ms and runs what becomes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A single-pointer event with down time equal to event time, at view coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    private static boolean selected(RecyclerView list, int position) {
        // A RecyclerView only has view holders after measure and layout, here at a fixed 1080 ×
        // 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.isSelected();
    }

    private static String clockText(Calendar c) {
        String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DATE);
        // Rebuilds the screen's text from a Calendar; DAY_OF_WEEK counts from Sunday = 1, hence
        // the minus one. Example: 2024-02-10 09:05 gives 09:05 2024年2月10日 星期六 农历正月初一.
        return String.format(Locale.US, "%02d:%02d %d年%d月%d日 %s %s", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
                y, m, d, weeks[c.get(Calendar.DAY_OF_WEEK) - 1], MyChineseCalendarInfo.today(y, m, d));
    }

    @Test
    public void clockShowsTimeDateWeekdayAndLunarDateWithBlinkingColon() {
        View root = Robolectric.buildActivity(TimeActivity.class).setup().get().getWindow().getDecorView();
        Calendar before = Calendar.getInstance();
        idle(500);
        Calendar after = Calendar.getInstance();
        // After 500 ms the colon view is shown; after 500 more it is hidden.
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_time2).getVisibility());
        // The colon is supplied as a literal since its view blinks; the times and dates come from
        // the other views.
        String shown = text(root, R.id.tv_time1) + ":" + text(root, R.id.tv_time3) + " " + text(root, R.id.tv_date)
                + " " + text(root, R.id.tv_date_china);
        // The screen reads the device clock, which may turn a minute while the tick runs.
        assertTrue(shown, shown.equals(clockText(before)) || shown.equals(clockText(after)));
        idle(500);
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_time2).getVisibility());
    }

    @Test
    public void draggingTheRulerLineMovesTheLabel() {
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        RulerView ruler = activity.findViewById(R.id.ruler_view);
        TextView label = activity.findViewById(R.id.value_tv);
        // The handle starts at two thirds of the width and one sixth of the height; the label is
        // that height over 100, rounded, so a 1920 px screen starts at 320 and shows 3 CM.
        int x = ScreenUtils.getInstance().getScreenWidth() / 3 * 2;
        int y = ScreenUtils.getInstance().getScreenHeight() / 6;
        String start = Math.round(y / 100f) + " CM"; // the line's starting height
        assertEquals(start, label.getText().toString());
        // A press beside the handle drags nothing.
        touch(ruler, MotionEvent.ACTION_DOWN, x, y + 200);
        touch(ruler, MotionEvent.ACTION_MOVE, x, 900);
        assertEquals(start, label.getText().toString());
        // Grabbed 8 px below its centre: the label follows the line, 8 px above the finger.
        touch(ruler, MotionEvent.ACTION_DOWN, x, y + 8);
        touch(ruler, MotionEvent.ACTION_MOVE, x, 455);
        // Finger at 455 puts the line at 447, which rounds to 4; finger at 468 puts it at 460,
        // 4.6, which rounds to 5.
        assertEquals("4 CM", label.getText().toString());
        touch(ruler, MotionEvent.ACTION_MOVE, x, 468);
        assertEquals("5 CM", label.getText().toString());
    }

    @Test
    @Config(shadows = ShadowMic.class)
    public void anAmplitudeGivesItsDecibelsAndBand() {
        ShadowMic.amplitude = 1000;
        DecibelActivity activity = Robolectric.buildActivity(DecibelActivity.class).setup().get();
        View meter = activity.findViewById(R.id.decibel_view);
        RecyclerView bands = activity.findViewById(R.id.recycler_view);
        // Amplitude 1000 gives 60 dB, which selects band 2 and not band 3.
        idle(150);
        assertEquals("60", text(meter, R.id.value_tv));
        assertTrue(selected(bands, 2));
        assertFalse(selected(bands, 3));
        // 20 dB is the top edge of the first band; a silent reading changes nothing.
        ShadowMic.amplitude = 10;
        idle(100);
        ShadowMic.amplitude = 0;
        idle(300);
        // Amplitude 10 gives 20 dB, shown and in band 0; the later 0 reading leaves both as they
        // were.
        assertEquals("20", text(meter, R.id.value_tv));
        assertTrue(selected(bands, 0));
        assertFalse(selected(bands, 2));
        activity.findViewById(R.id.back_iv).performClick();
        assertTrue(activity.isFinishing());
        idle(10); // lets ButterKnife's shared click debounce re-enable
    }

    @Test
    @Config(shadows = ShadowMic.class)
    public void aBusyMicrophoneShowsItsMessage() {
        ShadowMic.busy = true;
        // Building the activity doesn't fail: the start error becomes this toast.
        Robolectric.buildActivity(DecibelActivity.class).setup();
        assertEquals("录音机已被占用或录音权限被禁止", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGravityVectorGivesItsAnglesAndTurnsThePlumb() {
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY);
        sensors.addSensor(gravity);
        VerticalActivity activity = Robolectric.buildActivity(VerticalActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Turned 30 degrees in the screen plane and leaning back by 20 degrees.
        float g = 9.81f;
        // The part of g in the screen plane is g·cos 20°, split by 30° between x and y, and z is
        // g·sin 20°.
        float upright = (float) (g * Math.cos(Math.toRadians(20)));
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gravity).setValues(new float[]{
                (float) (-upright * Math.sin(Math.toRadians(30))), (float) (upright * Math.cos(Math.toRadians(30))),
                (float) (g * Math.sin(Math.toRadians(20)))}).build());
        // Both angles come back in whole degrees with a degree sign.
        assertEquals("30°", text(root, R.id.horizontal_angle_tv));
        assertEquals("20°", text(root, R.id.vertical_angle_tv));
        Animation turn = root.findViewById(R.id.plumb_iv).getAnimation();
        Transformation end = new Transformation();
        turn.getTransformation(SystemClock.uptimeMillis(), end);
        float[] m = new float[9];
        end.getMatrix().getValues(m);
        // For a rotation by θ, MSCALE_X is cos θ and MSKEW_Y sin θ, so atan2 gives θ; the plumb
        // turns −30°, against the screen turn.
        assertEquals(-30, Math.toDegrees(Math.atan2(m[android.graphics.Matrix.MSKEW_Y], m[android.graphics.Matrix.MSCALE_X])), 0.5);
    }

    @Test
    public void withoutAGravitySensorTheLevelSaysSo() {
        Robolectric.buildActivity(VerticalActivity.class).setup();
        // No gravity sensor is added here, so the activity shows this toast.
        assertEquals("此设备不支持该功能传感器,无法使用垂直仪功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = ShadowPlaces.class)
    public void aHeadingAndALocationGiveTheCompassTexts() {
        // Permissions, an enabled GPS provider and a last known location give the activity a
        // location; the geocoder shadow then turns it into the single address.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, new Location(LocationManager.GPS_PROVIDER));
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "北京市东城区东长安街");
        ShadowPlaces.addresses = Collections.singletonList(address);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        TextView direction = activity.findViewById(R.id.angle_tv);
        TextView location = activity.findViewById(R.id.location_tv);
        // Lying flat and facing east: north, where the field points, is on the phone's left.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0f, 0f, 9.81f}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[]{-30f, 0f, -40f}).build());
        // The heading is 90°, labelled east in getDirectionMark's format.
        assertEquals("东 90°", direction.getText().toString());
        // The address text is waited for rather than asserted at once.
        TestSupport.waitUntil(() -> "北京市东城区东长安街".equals(location.getText().toString()));
    }

    @Test
    public void draggingTheProtractorLineShowsItsAngle() {
        AngleActivity activity = Robolectric.buildActivity(AngleActivity.class).setup().get();
        View line = activity.findViewById(R.id.line_iv);
        // The pivot is taken as the bottom centre of the line view.
        float px = line.getWidth() / 2f;
        float py = line.getHeight();
        long t = SystemClock.uptimeMillis();
        // The press starts 100 px straight above the pivot.
        line.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py - 100, 0));
        // One move that still carries its earlier sample straight up; the finger ends 60 right of
        // and 80 above the pivot, 36.87 degrees right of upright.
        MotionEvent move = MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, px, py - 100, 0);
        move.addBatch(t + 20, px + 60, py - 80, 1f, 1f, 0);
        line.dispatchTouchEvent(move);
        // Upright reads 90 and a right lean adds to it: 90 + 36.87 = 126.87, shown as 126.
        assertEquals("126", text(activity.getWindow().getDecorView(), R.id.angle_tv));
    }

    @Test
    public void theProtractorLockButtonStopsAndResumesThePreview() {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        AngleActivity activity = Robolectric.buildActivity(AngleActivity.class).setup().get();
        SurfaceView surface = activity.findViewById(R.id.surface_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // The fake holder creates no surface itself, so the test calls each registered callback's
        // surfaceCreated to start the camera preview.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // The camera the activity opened, read from its private field.
        Camera camera = ReflectionHelpers.getField(activity, "mCamera");
        assertTrue(shadowOf(camera).isPreviewing());
        TextView button = activity.findViewById(R.id.angle_btn_tv);
        activity.findViewById(R.id.angle_btn_layout).performClick();
        // Lock stops the preview and relabels the button 预览; a second click resumes it and
        // relabels it 锁定.
        assertFalse(shadowOf(camera).isPreviewing());
        assertEquals("预览", button.getText().toString());
        // Waits out the click debounce between taps, as in the decibel test.
        idle(10);
        activity.findViewById(R.id.angle_btn_layout).performClick();
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals("锁定", button.getText().toString());
        idle(10);
        activity.findViewById(R.id.reset_btn_layout).performClick();
        // Reset returns the shown angle to 90, upright.
        assertEquals("90", text(activity.getWindow().getDecorView(), R.id.angle_tv));
        idle(10);
    }
}
