package com.app.yujiasuxingji;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.chat.EMClient;

/**
 * 聊天与登录服务的入口
 */
public class DemoHelper {
    private static DemoHelper instance;
    private Context appContext;
    private Handler handler;

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public void init(Context context) {
        appContext = context;
    }

    public void initHandler(Looper looper) {
        handler = new Handler(looper);
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public void logout() {
        EMClient.getInstance().logout();
    }
}
