package com.privoria.xchsp;

import android.app.admin.DeviceAdminReceiver;

/**
 * The app's device admin component (res/xml/device_admin: force-lock), which lock style 1 and the
 * accessibility service need for DevicePolicyManager.lockNow.
 */
public class AdminReceiver extends DeviceAdminReceiver {
}
