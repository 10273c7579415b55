/*
 * Holds four strings for one banner entry (title, noticegg, titlesub and titlepic) through paired
 * getters and setters; the empty constructor leaves each of them null until a setter runs.
 */
package com.app.yujiasuxingji.modle;

public class Banermodle {
	private String title;
	private String noticegg;

	private String  titlesub;

	private String  titlepic;

	public Banermodle() {

	}

	public String getTitle() {
		return title;
	}

	public String getNoticegg() {
		return noticegg;
	}


	public void setTitle(String title) {
		this.title = title;
	}

	public void setNoticegg(String noticegg) {
		this.noticegg = noticegg;
	}


	public String getTitleSub() {
		return titlesub;
	}

	public void setTitleSub(String  titlesub) {
		this.titlesub = titlesub;
	}

	public String getTitlepic() {
		return titlepic;
	}

	public void setTitlepic(String titlepic) {
		this.titlepic = titlepic;
	}
}
