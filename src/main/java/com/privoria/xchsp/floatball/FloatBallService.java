/*
 * Each start command first posts an ongoing low-importance notification, then reads "type": 0 or a
 * null intent hands the work to FloatWindowManager.createBallView, and any other value removes the
 * ball and ends the service. onDestroy removes the ball as well, so it does not stay on screen
 * after the service ends.
 */
package com.privoria.xchsp.floatball;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.privoria.xchsp.R;

/**
 * Foreground service that keeps the float ball over other apps. Extra "type" 0 shows the ball,
 * 1 removes it and stops the service. Every start goes to the foreground first, as a service
 * started with startForegroundService must.
 */
public class FloatBallService extends Service {

    private static final String CHANNEL_ID = "float_ball";
    private static final int NOTIFICATION_ID = 1;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients only start the service.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildNotification());
        // A null intent is treated like type 0 and shows the ball.
        int type = intent == null ? 0 : intent.getIntExtra("type", 0);
        if (type == 0) {
            FloatWindowManager.createBallView(this);
        } else {
            FloatWindowManager.removeBallView();
            // STOP_FOREGROUND_REMOVE drops the notification along with the foreground state.
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
        }
        // If the process is killed, the service is not recreated, so the ball stays gone until it
        // is started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        FloatWindowManager.removeBallView();
        super.onDestroy();
    }

    private Notification buildNotification() {
        // Notification channels exist only from API 26; creating the same channel id again leaves
        // the existing channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "悬浮球",
                    NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // setOngoing keeps the user from swiping the notification away while the ball is shown.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("悬浮球已开启")
                .setOngoing(true)
                .build();
    }
}
