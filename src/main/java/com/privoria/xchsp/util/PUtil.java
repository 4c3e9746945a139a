package com.privoria.xchsp.util;

import android.content.Context;

/**
 * Screen size helpers.
 */
public class PUtil {

    /** The screen height in pixels. */
    public static int getScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
