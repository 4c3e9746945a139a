package com.privoria.xchsp.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Gson helpers.
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    /** Parses json into cls; null when the text is not JSON of that shape. */
    public static <T> T stringToObject(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
