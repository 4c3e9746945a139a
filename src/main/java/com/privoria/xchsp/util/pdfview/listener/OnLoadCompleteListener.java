package com.privoria.xchsp.util.pdfview.listener;

/**
 * Called by PDFView once every page of a document is rendered and shown.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
