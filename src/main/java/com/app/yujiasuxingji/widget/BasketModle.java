/*
 * Value holder for one teaching list item, with every field set once in the constructor and
 * getters for the cover, title and url.
 */
package com.app.yujiasuxingji.widget;

/**
 * 教学列表的一条：时长、封面、标题、视频地址
 */
public class BasketModle {
    private String length;
    private String cover;
    private String title;
    private String url;

    public BasketModle(String length, String cover, String title, String url) {
        this.length = length;
        this.cover = cover;
        this.title = title;
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
