package com.privoria.xchsp.util.pdfview.listener;

/**
 * Called by PDFView when scrolling brings another page (0-based) to the top of the view.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
