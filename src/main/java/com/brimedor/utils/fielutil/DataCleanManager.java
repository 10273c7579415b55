/*
 * Measures and deletes the app's cache data; the file work is done by FileUtils. getFileSize adds
 * up the internal cache and, when it exists, the external cache, and formats the total with
 * FileUtils.size. Each clean method passes one directory to FileUtils.delFilesFromPath.
 */
package com.brimedor.utils.fielutil;

import android.content.Context;

import java.io.File;

/**
 * 应用缓存的大小与清除
 */
public class DataCleanManager {

    public static String getFileSize(Context context) {
        long len = FileUtils.getFileLen(context.getCacheDir());
        File external = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, so that directory
        // is counted only when present.
        if (external != null) {
            len += FileUtils.getFileLen(external);
        }
        return FileUtils.size(len);
    }

    public static void cleanInternalCache(Context context) {
        FileUtils.delFilesFromPath(context.getCacheDir());
    }

    public static void cleanExternalCache(Context context) {
        FileUtils.delFilesFromPath(context.getExternalCacheDir());
    }

    public static void cleanFiles(Context context) {
        FileUtils.delFilesFromPath(context.getFilesDir());
    }

    public static void cleanCustomCache(String path) {
        FileUtils.delFilesFromPath(new File(path));
    }
}
