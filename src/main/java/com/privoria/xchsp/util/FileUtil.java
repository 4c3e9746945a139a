package com.privoria.xchsp.util;

import com.privoria.xchsp.MyApplication;

import java.io.File;

/**
 * Files of the app's own cache folder.
 */
public class FileUtil {

    /**
     * The file of this name in the app's cache folder; the caller creates it on disk.
     */
    public static File createFile(String name) {
        return new File(MyApplication.getContext().getCacheDir(), name);
    }
}
