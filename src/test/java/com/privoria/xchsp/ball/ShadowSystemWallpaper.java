package com.privoria.xchsp.ball;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the system's wallpaper store: Robolectric 4.18.1's own WallpaperManager shadow
 * names an SDK 36 class and can't load on SDK 35. Holds the home-screen bitmap.
 */
@Implements(WallpaperManager.class)
public class ShadowSystemWallpaper {
    static Bitmap home;

    @Implementation
    protected Drawable getDrawable() {
        return new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), home);
    }

    @Implementation
    protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
        home = fullImage;
        return 1;
    }
}
