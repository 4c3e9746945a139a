package com.privoria.xchsp;

import android.accessibilityservice.AccessibilityService;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Watches click events and locks the screen when the clicked view's text equals the literal below.
 */
public class MyAccessibilityService extends AccessibilityService {

    private DevicePolicyManager policyManager;
    private ComponentName componentName;

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        Log.i("LockLog", "监听用户操作，实现锁机逻辑: " + event.toString());
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
            // Appending "" turns null text into the string "null", which never matches.
            String info = event.getSource().getText() + "";
            // The comparison is exact and case-sensitive, so any surrounding whitespace prevents
            // the lock.
            if (info.equals("锁屏")) {
                if (MyApplication.getInstance().isVibrate()) {
                    LiveEventBus.get("vibrate").post("");
                }
                //已经点击了锁屏
               function2();
            }
        }
    }

    private void function2() {
        // lockNow only works while this app is an active device admin; otherwise it throws
        // SecurityException.
        policyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        policyManager.lockNow();
    }

    @Override
    public void onInterrupt() {
        Log.i("LockLog", "中断无障碍服务时的处理逻辑: ");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.i("LockLog", "onUnbind: ");
        return super.onUnbind(intent);
    }
}
