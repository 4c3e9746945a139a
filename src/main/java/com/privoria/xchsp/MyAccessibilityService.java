package com.privoria.xchsp;

import android.accessibilityservice.AccessibilityService;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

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
            // Appending "" turns null text, or a source that is not available, into the string
            // "null", which never matches.
            AccessibilityNodeInfo source = event.getSource();
            String info = (source == null ? null : source.getText()) + "";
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
        // SecurityException, so nothing is locked until the admin is activated in the app.
        policyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        componentName = new ComponentName(this, AdminReceiver.class);
        if (policyManager.isAdminActive(componentName)) policyManager.lockNow();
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
