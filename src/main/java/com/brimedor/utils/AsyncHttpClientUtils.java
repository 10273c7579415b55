/*
 * Lazily created single instance holding one AsyncHttpClient for the app.
 */
package com.brimedor.utils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 全局共用一个 AsyncHttpClient
 */
public class AsyncHttpClientUtils {
    private static AsyncHttpClientUtils instance;
    private final AsyncHttpClient client = new AsyncHttpClient();

    public static synchronized AsyncHttpClientUtils getInstance() {
        if (instance == null) {
            instance = new AsyncHttpClientUtils();
        }
        return instance;
    }

    public void get(String url, AsyncHttpResponseHandler handler) {
        client.get(url, handler);
    }

    /**
     * Returns the same client that get uses, so settings changed on it apply to every request made
     * through get.
     */
    public AsyncHttpClient getAsyncHttpClient() {
        return client;
    }
}
