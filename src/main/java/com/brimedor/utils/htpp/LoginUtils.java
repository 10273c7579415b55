/*
 * Sends a login request: a PersistentCookieStore built from the context is set on the client from
 * AsyncHttpClientUtils, so the reply's cookies are kept, then params are posted to
 * Constants.LOGINURL and the response goes to lisn.
 */
package com.brimedor.utils.htpp;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.brimedor.utils.AsyncHttpClientUtils;
import com.brimedor.utils.Constants;

public class LoginUtils {
    public static void Login(Context context, RequestParams params, AsyncHttpResponseHandler lisn) {
        AsyncHttpClient client = AsyncHttpClientUtils.getInstance().getAsyncHttpClient();
        PersistentCookieStore myCookieStore = new PersistentCookieStore(context);
        client.setCookieStore(myCookieStore);
        client.post(Constants.LOGINURL, params, lisn);
    }
}
