/*
 * Lazily created single instance that passes login state and logout through to the EMClient chat
 * client.
 */
package com.app.yujiasuxingji;

import android.content.Context;
import android.os.Looper;

import com.hyphenate.chat.EMClient;

/**
 * 聊天与登录服务的入口
 */
public class DemoHelper {
    private static DemoHelper instance;

    /**
     * synchronized so two threads calling this for the first time at once still get the same
     * instance.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    // 聊天服务在本进程内存里，启动时无需准备
    public void init(Context context) {
    }

    public void initHandler(Looper looper) {
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public void logout() {
        EMClient.getInstance().logout();
    }
}
