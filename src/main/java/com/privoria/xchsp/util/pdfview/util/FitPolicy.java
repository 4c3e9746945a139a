package com.privoria.xchsp.util.pdfview.util;

/**
 * How PDFView scales its pages. WIDTH: every page takes the full width of the view.
 */
public enum FitPolicy {
    WIDTH
}
