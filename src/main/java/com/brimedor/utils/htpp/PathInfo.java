/*
 * Builds the path of the LQZY folder at the root of external storage, and creates that folder and
 * any missing parents when asked.
 */
package com.brimedor.utils.htpp;

import android.os.Environment;

import java.io.File;

/**
 * 应用在外部存储上的目录
 */
public class PathInfo {
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory() + "/LQZY/";
    }

    public static void createAllPath() {
        new File(getRootPath()).mkdirs();
    }
}
