/*
 * Replaces PdfRenderer's native work for Robolectric. The constructor reads the whole file and
 * counts its page objects, getPageCount returns that count, and openPage records the index in the
 * static opened list before building a Page whose shadow draws nothing. Tests read opened to see
 * which pages the app asked for and clear it between runs.
 */
package com.privoria.xchsp.my;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for PdfRenderer's native part, which Robolectric lacks: counts the page objects of
 * the file it is handed and records which pages the app opens.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /**
     * Static, so every renderer adds to the same list until a test clears it.
     */
    static final List<Integer> opened = Collections.synchronizedList(new ArrayList<>());
    private int pageCount;
    @RealObject
    private PdfRenderer realRenderer;

    static int countPages(byte[] pdf) {
        // The negative lookahead skips /Type /Pages tree nodes; ISO-8859-1 maps each byte to one
        // char, so binary streams decode. Example: /Type /Pages once and /Type/Page three times
        // counts 3.
        Matcher m = Pattern.compile("/Type\\s*/Page(?!s)").matcher(new String(pdf, StandardCharsets.ISO_8859_1));
        int count = 0;
        while (m.find()) {
            count++;
        }
        return count;
    }

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        try (InputStream in = new FileInputStream(input.getFileDescriptor())) {
            pageCount = countPages(in.readAllBytes());
        }
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        opened.add(index);
        // The real Page constructor is taken over by ShadowPage's empty one, so the page holds no
        // native state.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    /**
     * Nothing was opened natively, so closing has nothing to release.
     */
    @Implementation
    protected void close() {
    }

    /** A letter-size page that draws nothing. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            return 612;
        }

        @Implementation
        protected int getHeight() {
            return 792;
        }

        @Implementation
        protected void render(Bitmap bitmap, Rect destClip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
