package com.privoria.xchsp.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.privoria.xchsp.event.VerticalSensorEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Reads the gravity sensor for the plumb screen and posts each reading as a VerticalSensorEvent:
 * the left-right tilt in the screen plane, the front-back lean, and the plumb rotation.
 */
public class VerticalUtils implements SensorEventListener {

    private static VerticalUtils instance;

    private SensorManager sensorManager;
    private Sensor sensor;

    public static VerticalUtils getInstance() {
        if (instance == null) {
            instance = new VerticalUtils();
        }
        return instance;
    }

    public void initSensor(Context context) {
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
    }

    public boolean isSupportSensor() {
        return sensor != null;
    }

    public void registerSensorEventListener() {
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    public void unregisterSensorEventListener() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Upright gravity reads (0, g, 0). Turning the phone by a in the screen plane gives
        // (-g sin a, g cos a), so atan2(x, y) is the angle that keeps the plumb hanging straight
        // down; leaning the screen back or forth moves gravity onto z.
        int vertical = (int) Math.round(Math.toDegrees(Math.atan2(x, y)));
        int lean = (int) Math.round(Math.toDegrees(Math.atan2(z, Math.sqrt(x * x + y * y))));
        EventBus.getDefault().post(new VerticalSensorEvent(Math.abs(vertical) + "°", Math.abs(lean) + "°", vertical));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
