/*
 * Stands for com.hjq.permissions.Permission of the XXPermissions library (not served by any
 * registry here): the names of the permissions the app asks for.
 */
package com.hjq.permissions;

/**
 * Permission names.
 */
public final class Permission {

    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";

    private Permission() {
    }
}
