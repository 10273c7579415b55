/*
 * Network addresses and local storage keys used across the app. Every address is HOST plus a path,
 * so changing HOST moves all of them at once.
 */
package com.brimedor.utils;

/**
 * 网络地址与本地存储的键
 */
public class Constants {
    public static final String HOST = "http://cdn.example/";
    public static final String Splash_url = HOST + "splash.json";
    public static final String home = HOST + "home.json";
    public static final String classroom = HOST + "classroom.json";
    public static final String qiuxing = HOST + "qiuxing.json";
    public static final String Bizhi = HOST + "bizhi.json";
    public static final String ad = HOST + "ad.json";
    public static final String Vip = HOST + "vip.json";
    public static final String upData = HOST + "update.json";
    public static final String LOGINURL = HOST + "login";
    // 横幅：banner + 类型 + ".json"
    public static final String banner = HOST + "banner";
    // 基础教学
    public static final String yunqiu = HOST + "teach/yunqiu.json";
    public static final String shanglan = HOST + "teach/shanglan.json";
    public static final String toulan = HOST + "teach/toulan.json";
    public static final String jingong = HOST + "teach/jingong.json";
    public static final String fanshou = HOST + "teach/fanshou.json";
    public static final String lanban = HOST + "teach/lanban.json";
    public static final String chuanqiu = HOST + "teach/chuanqiu.json";
    public static final String tantiao = HOST + "teach/tantiao.json";

    /**
     * Intent extra key; NoticeActivity puts its notice title under it.
     */
    public static final String XIEYIKEY = "xieyikey";
    public static final String JIESUOMA = "jiesuoma";
    // 会员解锁码由开发者发放，本程序不带
    public static final String JIESUOMAID = null;
    public static final String DownloadAPPName = "yujiasuxingji.apk";

    // 推送消息表
    public static final String TabName = "jpush_news";
    /**
     * Column names used both by MyUtitls when creating the table and by MyReceiver when inserting.
     * A new name takes effect only in a newly created table, since an existing table is kept.
     */
    public static final String TAB_Title = "title";
    public static final String TAB_Alert = "alert";
    public static final String TAB_Time = "time";
    public static final String TAB_NotifactionId = "notifactionId";
    public static final String TAB_IsClick = "isclick";
}
