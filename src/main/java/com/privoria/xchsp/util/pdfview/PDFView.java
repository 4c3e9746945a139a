package com.privoria.xchsp.util.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.privoria.xchsp.util.pdfview.listener.OnLoadCompleteListener;
import com.privoria.xchsp.util.pdfview.listener.OnLongPressListener;
import com.privoria.xchsp.util.pdfview.listener.OnPageChangeListener;
import com.privoria.xchsp.util.pdfview.util.FitPolicy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a PDF document as a scrolling strip of pages. fromStream(in) returns a Configurator whose
 * load() copies the stream to a cache file (PdfRenderer needs a seekable file descriptor), renders
 * every page with the framework's PdfRenderer, then shows the pages on the main thread and calls
 * the load-complete listener. The copy and the rendering run on the thread that calls load().
 */
public class PDFView extends FrameLayout {

    private static final String TAG = "PDFView";
    /** Each load overwrites this cache file. */
    private static final String CACHE_NAME = "pdfview.pdf";
    /** Inverts the page colours in night mode. */
    private static final float[] NEGATIVE = {
            -1, 0, 0, 0, 255,
            0, -1, 0, 0, 255,
            0, 0, -1, 0, 255,
            0, 0, 0, 1, 0};

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /**
     * The options of one load. Every setter returns this configurator, so the calls chain.
     */
    public class Configurator {
        private final InputStream stream;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal = false;
        private boolean enableDoubletap = true;
        private int defaultPage = 0;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnLongPressListener onLongPressListener;
        private boolean antialiasing = true;
        private int spacing = 0;
        private boolean nightMode = false;
        private int currentPage;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        /** false: the pages don't move under the finger. */
        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        /** true: the pages stand side by side and scroll sideways; false: one under the other. */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /** true: a double tap zooms twofold at the tapped point, the next one zooms back out. */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        /** The page (0-based) shown first. */
        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onLongPress(OnLongPressListener onLongPressListener) {
            this.onLongPressListener = onLongPressListener;
            return this;
        }

        /** PdfRenderer has no switch for annotations: the pages render as its display mode draws them. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        /** PdfRenderer opens documents without a password here, so the value is not used. */
        public Configurator password(String password) {
            return this;
        }

        /** No handle is drawn: the scroll view shows its own scroll bar. */
        public Configurator scrollHandle(View scrollHandle) {
            return this;
        }

        /** Smooths the page bitmaps where they are scaled. */
        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        /** The gap between two pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /** The gap is always the fixed spacing; there is no automatic one. */
        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        /** FitPolicy.WIDTH, the only policy: each page is rendered at the width of the view. */
        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        /** Every page is fitted to the view on its own, whatever the value. */
        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        /** The strip scrolls freely; it doesn't snap to page edges. */
        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        /** A fling scrolls freely, not one page at a time. */
        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        /** true: the page colours are inverted. */
        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        /**
         * Copies and renders on the calling thread, then shows the pages on the main thread. An
         * unreadable document is logged and nothing is shown.
         */
        public void load() {
            File file = new File(getContext().getCacheDir(), CACHE_NAME);
            List<Bitmap> pages = new ArrayList<>();
            try {
                try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int length;
                    while ((length = in.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                    }
                }
                // The renderer owns the descriptor and closes it with itself.
                PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    PdfRenderer.Page page = renderer.openPage(i);
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // PdfRenderer draws over what the bitmap holds, so the paper is painted first.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    page.close();
                    pages.add(bitmap);
                }
                renderer.close();
            } catch (IOException e) {
                Log.e(TAG, "cannot open the document", e);
                return;
            }
            post(() -> show(pages));
        }

        private void show(List<Bitmap> pages) {
            removeAllViews();
            LinearLayout strip = new LinearLayout(getContext());
            strip.setOrientation(swipeHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            int gap = Math.round(spacing * getResources().getDisplayMetrics().density);
            for (int i = 0; i < pages.size(); i++) {
                Bitmap bitmap = pages.get(i);
                BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                drawable.setFilterBitmap(antialiasing);
                drawable.setAntiAlias(antialiasing);
                ImageView pageView = new ImageView(getContext());
                pageView.setImageDrawable(drawable);
                if (nightMode) {
                    pageView.setColorFilter(new ColorMatrixColorFilter(NEGATIVE));
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
                if (i > 0 && swipeHorizontal) {
                    params.leftMargin = gap;
                } else if (i > 0) {
                    params.topMargin = gap;
                }
                strip.addView(pageView, params);
            }
            FrameLayout scroller = swipeHorizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
            scroller.addView(strip);
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (!enableDoubletap) {
                        return false;
                    }
                    float scale = strip.getScaleX() == 1f ? 2f : 1f;
                    strip.setPivotX(e.getX() + scroller.getScrollX());
                    strip.setPivotY(e.getY() + scroller.getScrollY());
                    strip.setScaleX(scale);
                    strip.setScaleY(scale);
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (onLongPressListener != null) {
                        onLongPressListener.onLongPress(e);
                    }
                }
            });
            // The detector sees every touch; with swipe off the touch ends here, so nothing scrolls.
            scroller.setOnTouchListener((v, event) -> {
                detector.onTouchEvent(event);
                return !enableSwipe;
            });

            currentPage = defaultPage;
            scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                int position = swipeHorizontal ? x : y;
                int page = 0;
                while (page + 1 < strip.getChildCount()
                        && position >= (swipeHorizontal ? strip.getChildAt(page + 1).getLeft() : strip.getChildAt(page + 1).getTop())) {
                    page++;
                }
                if (page != currentPage) {
                    currentPage = page;
                    if (onPageChangeListener != null) {
                        onPageChangeListener.onPageChanged(page, pages.size());
                    }
                }
            });
            if (defaultPage > 0 && defaultPage < pages.size()) {
                // The first page is scrolled to once the strip has its size.
                strip.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        strip.removeOnLayoutChangeListener(this);
                        View first = strip.getChildAt(defaultPage);
                        scroller.scrollTo(first.getLeft(), first.getTop());
                    }
                });
            }
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pages.size());
            }
        }
    }
}
