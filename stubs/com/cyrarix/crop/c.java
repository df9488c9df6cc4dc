package com.cyrarix.crop;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the crop library's file helper (no registry serves that library).
 */
public class c {
    /**
     * Gives the absolute path of the image file for the path passed; a relative path names a file
     * in the cache folder, where the crop screen writes its results.
     */
    public static String a(Context context, String path) {
        File file = new File(path);
        if (!file.isAbsolute()) {
            file = new File(context.getCacheDir(), path);
        }
        return file.getAbsolutePath();
    }
}
