/*
 * Lazily created Gson shared by every caller; synchronized keeps it to one instance.
 */
package com.app.yujiasuxingji.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static Gson gson;

    public static synchronized Gson buildGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
