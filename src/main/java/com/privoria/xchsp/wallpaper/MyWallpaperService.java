package com.privoria.xchsp.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.service.wallpaper.WallpaperService;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.privoria.xchsp.MyApplication;

/**
 * Live wallpaper that shows the wallpaper saved before it was chosen
 * (MyApplication.getWrapperBitmap(), or a plain colour when there is none) and turns a double tap
 * on the home screen into "deskDoubleClick", which locks the screen.
 */
public class MyWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new DoubleTapEngine();
    }

    /**
     * Draws the saved wallpaper centre-cropped to the surface and watches its touches for a double
     * tap.
     */
    class DoubleTapEngine extends Engine {
        private GestureDetector gestureDetector;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Without this the engine gets no touch events from the home screen.
            setTouchEventsEnabled(true);
            gestureDetector = new GestureDetector(MyWallpaperService.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    LiveEventBus.get("deskDoubleClick").post("");
                    return true;
                }
            });
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            gestureDetector.onTouchEvent(event);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            draw(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                draw(getSurfaceHolder());
            }
        }

        private void draw(SurfaceHolder holder) {
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            Bitmap bitmap = MyApplication.getInstance().getWrapperBitmap();
            if (bitmap == null) {
                canvas.drawColor(Color.parseColor("#FF222222"));
            } else {
                // Scales the bitmap to cover the whole surface and centres it; the overflow is cut.
                float scale = Math.max((float) canvas.getWidth() / bitmap.getWidth(),
                        (float) canvas.getHeight() / bitmap.getHeight());
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                matrix.postTranslate((canvas.getWidth() - bitmap.getWidth() * scale) / 2f,
                        (canvas.getHeight() - bitmap.getHeight() * scale) / 2f);
                canvas.drawColor(Color.BLACK);
                canvas.drawBitmap(bitmap, matrix, null);
            }
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
