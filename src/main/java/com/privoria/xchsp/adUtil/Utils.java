package com.privoria.xchsp.adUtil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.privoria.xchsp.MyApplication;

/**
 * Small app helpers: the clipboard and the manifest meta-data (the channel).
 */
public class Utils {

    /** Puts text on the clipboard. */
    public static void copy(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** The channel of this build: the manifest meta-data UMENG_CHANNEL. */
    public static String getChannelName() {
        return getAppMetaData(MyApplication.getContext(), "UMENG_CHANNEL");
    }

    /** The application meta-data value of key, or null when there is none. */
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null || info.metaData.get(key) == null) {
                return null;
            }
            return String.valueOf(info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
