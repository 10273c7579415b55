/*
 * Immutable value holder for one stored push message, mirroring the columns of the message table.
 * It is Serializable so ShareJPushActivity can receive it as an intent extra under "newsModel".
 */
package com.app.jpush;

import java.io.Serializable;

/**
 * 一条推送消息；isclick 为 2 表示已读
 */
public class NewsModel implements Serializable {
    private String title;
    private long time;
    private long notifactionId;
    private String alert;
    /**
     * Same meaning as the isclick column; MyReceiver writes 1 for new rows.
     */
    private int isclick;

    public NewsModel(String title, long time, long notifactionId, String alert, int isclick) {
        this.title = title;
        this.time = time;
        this.notifactionId = notifactionId;
        this.alert = alert;
        this.isclick = isclick;
    }

    public String getTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }

    public long getNotifactionId() {
        return notifactionId;
    }

    public String getAlert() {
        return alert;
    }

    public int getIsclick() {
        return isclick;
    }
}
