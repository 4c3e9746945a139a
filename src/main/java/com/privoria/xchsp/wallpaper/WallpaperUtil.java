/*
 * Sets a bitmap as the home-screen wallpaper through WallpaperManager and reports every failure as
 * an IOException. On API 24 and above it targets only the system wallpaper and checks the returned
 * id; on older versions it replaces the single wallpaper the platform has.
 */
package com.privoria.xchsp.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import java.io.IOException;

public class WallpaperUtil {

    public static void setLauncherWallPaper(Context context, Bitmap bitmap)
            throws IOException {
        // On API 24+, FLAG_SYSTEM leaves the lock screen alone, a null crop hint uses the whole
        // bitmap, and false turns off the backup flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            WallpaperManager wallpaperManager = null;
            // Failures from getInstance are wrapped so that callers only have to catch
            // IOException.
            try {
                wallpaperManager = WallpaperManager
                        .getInstance(context);
            } catch (Throwable e) {
                throw new IOException(e);
            }
            int ret = 0;
            try {
                // 只设置桌面壁纸
                ret = wallpaperManager.setBitmap(bitmap, null, false,
                        WallpaperManager.FLAG_SYSTEM);
            } catch (Throwable e) {
                throw new IOException(e);
            }
            // setBitmap returns the new wallpaper's id, or 0 when the platform did not apply it,
            // so 0 is turned into an error.
            if (ret == 0) {
                throw new IOException("setLauncherWallPaper failed");
            }
        } else {
            // Before API 24 there is no lock-screen flag and setBitmap returns nothing, so only
            // thrown errors can be detected here.
            WallpaperManager wallpaperManager = null;
            try {
                wallpaperManager = WallpaperManager
                        .getInstance(context);
            } catch (Throwable e) {
                throw new IOException(e);
            }
            try {
                wallpaperManager.setBitmap(bitmap);
            } catch (Throwable e) {
                throw new IOException(e);
            }
        }

    }

}
