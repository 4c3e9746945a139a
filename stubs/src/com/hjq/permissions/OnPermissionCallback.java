/*
 * Stands for com.hjq.permissions.OnPermissionCallback of the XXPermissions library (not served by
 * any registry here): the answer to a permission request.
 */
package com.hjq.permissions;

import java.util.List;

/**
 * Receives the result of XXPermissions.request: onGranted with the granted permissions and whether
 * all were granted; onDenied with the denied ones and whether the system won't ask again.
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
