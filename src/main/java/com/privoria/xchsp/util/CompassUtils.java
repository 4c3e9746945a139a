package com.privoria.xchsp.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.privoria.xchsp.event.CompassSensorEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Works out the heading from the accelerometer and the magnetometer and posts it as a
 * CompassSensorEvent: the dial rotation (minus the heading) and the direction text.
 */
public class CompassUtils implements SensorEventListener {

    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private static CompassUtils instance;

    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;
    private float[] gravity;
    private float[] geomagnetic;

    public static CompassUtils getInstance() {
        if (instance == null) {
            instance = new CompassUtils();
        }
        return instance;
    }

    public void initSensor(Context context) {
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void registerListener() {
        if (sensorManager == null) {
            return;
        }
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
        if (magnetometer != null) {
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void unregisterListener() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        gravity = null;
        geomagnetic = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        if (gravity == null || geomagnetic == null) {
            return;
        }
        float[] rotation = new float[9];
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        // getOrientation gives the azimuth in radians from -pi to pi; the heading runs 0 to 360.
        float azimuth = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
        EventBus.getDefault().post(new CompassSensorEvent(-azimuth, getDirectionMark(azimuth)));
    }

    /**
     * The direction text of a heading in degrees (0 to 360): eight names of 45 degrees each,
     * centred on their direction (北 from 337.5 up to 22.5), then the rounded degrees.
     */
    public static String getDirectionMark(float azimuth) {
        int index = (int) ((azimuth + 22.5f) / 45) % 8;
        return DIRECTIONS[index] + " " + Math.round(azimuth) % 360 + "°";
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
