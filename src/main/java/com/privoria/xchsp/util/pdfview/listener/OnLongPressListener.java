package com.privoria.xchsp.util.pdfview.listener;

import android.view.MotionEvent;

/**
 * Called by PDFView when the pages are long-pressed.
 */
public interface OnLongPressListener {
    void onLongPress(MotionEvent e);
}
