package com.privoria.xchsp.adUtil;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.privoria.xchsp.MyApplication;

/**
 * Shows an interstitial ad on the home screen every appLooperSeconds while those ads are on
 * (ad_boo2_7). Stops when the activity is destroyed or "closeAD" is posted (ads removed by a
 * comment).
 */
public class AdAppLooperUtils {
    private static AdAppLooperUtils instance;
    private final AppCompatActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean closed;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (closed || !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                return;
            }
            if (MyApplication.getInstance().ad_boo2_7) {
                MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdId2_7, activity);
            }
            schedule();
        }
    };

    private AdAppLooperUtils(AppCompatActivity activity) {
        this.activity = activity;
        LiveEventBus.get("closeAD", String.class).observe(activity, s -> {
            closed = true;
            handler.removeCallbacks(task);
        });
    }

    /** The looper of activity (a new one when the activity changed). */
    public static AdAppLooperUtils getInstance(AppCompatActivity activity) {
        if (instance == null || instance.activity != activity) {
            if (instance != null) {
                instance.handler.removeCallbacks(instance.task);
            }
            instance = new AdAppLooperUtils(activity);
        }
        return instance;
    }

    /** Starts the period; each tick shows an ad if ads are on at that moment. */
    public void appLooperAd() {
        handler.removeCallbacks(task);
        if (!closed) {
            schedule();
        }
    }

    private void schedule() {
        handler.postDelayed(task, Math.max(1, MyApplication.getInstance().appLooperSeconds) * 1000L);
    }
}
