/*
 * Turns each wallpaper-change broadcast into a post of an empty string on the LiveEventBus channel
 * "wallpaperSetSucceed", posting at most once per burst of broadcasts.
 */
package com.privoria.xchsp.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class WallpaperChangedReceiver extends BroadcastReceiver {

    private long lastReceiverTime = 0;

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.i("Lin","接受修改壁纸: "+intent.getAction());
        long current = System.currentTimeMillis();
        // 一秒内重复的广播只通知一次
        if(current - lastReceiverTime > 1000){
            LiveEventBus.get("wallpaperSetSucceed").post("");
        }
        // The time is stored even when the post was skipped, so broadcasts at 0, 800 and 1600 ms
        // post only once: each one comes within a second of the one before it.
        lastReceiverTime = current;
    }
}
