package com.privoria.xchsp.util;

/**
 * Text helpers for the feedback page.
 */
public class TextAdviceUtil {

    /**
     * Turns full-width characters (the ideographic space and U+FF01..U+FF5E) into their half-width
     * forms, so mixed Chinese/Latin text such as "（mail)" reads and wraps evenly.
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
            } else if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }
}
