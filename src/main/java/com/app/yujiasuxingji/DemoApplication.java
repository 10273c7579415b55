/*
 * Application entry point that sets up the shared SDKs and static handles once per process.
 * attachBaseContext runs first and installs MultiDex. onCreate then initialises ShareSDK, stores
 * the static context and instance, and initialises DemoHelper, JPush and SharedPreUtils in that
 * order.
 */
package com.app.yujiasuxingji;

import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.mygeneral.BaseApplication;
import com.brimedor.utils.SharedPreUtils;

public class DemoApplication extends BaseApplication {
    /**
     * Assigned only in onCreate, so getInstance() returns null if called before the application is
     * created.
     */
    private static DemoApplication instance;
    public static Context applicationContext;
    public static String currentUserNick = "";
    public final String PREF_USERNAME = "username";

    @Override
    public void onCreate() {
        MultiDex.install(this);
        super.onCreate();
        ShareSDK.initSDK(this);
        applicationContext = this;
        instance = this;
        // init demo helper
        DemoHelper.getInstance().init(applicationContext);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        // Resumes push delivery right after init, so a stopped push state does not carry over into
        // this launch.
        JPushInterface.resumePush(this);
        // Runs before any activity starts, so activity code that reads SharedPreUtils sees it set
        // up.
        SharedPreUtils.init(applicationContext);

    }

    public static DemoApplication getInstance() {
        return instance;
    }
    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so installing MultiDex here makes secondary dex
        // classes loadable before onCreate runs.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

}
