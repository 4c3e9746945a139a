/*
 * Gives the screen's width and height in pixels through one lazily created shared instance. Each
 * getter reads the system display metrics again on every call, so nothing is cached.
 */
package com.privoria.xchsp.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, read from the system display metrics (no setup needed).
 */
public class ScreenUtils {

    private static ScreenUtils instance;

    public static ScreenUtils getInstance() {
        if (instance == null) {
            instance = new ScreenUtils();
        }
        return instance;
    }

    public int getScreenWidth() {
        // Resources.getSystem() needs no Context, so these getters work before any activity
        // exists.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public int getScreenHeight() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
