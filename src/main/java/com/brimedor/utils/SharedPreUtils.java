/*
 * Reads and writes string and long values in the app's private "config" preferences through a
 * static SharedPreferences. init must set that field first, or every getter and putter fails on
 * null.
 */
package com.brimedor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地配置，init 之后才能读写
 */
public class SharedPreUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        // The application context is used so the stored preferences object holds no Activity.
        sp = context.getApplicationContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key reads as the empty string; getLong returns 0 instead.
        return sp.getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background, but the next get already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public static long getLong(String key) {
        return sp.getLong(key, 0);
    }

    public static void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
