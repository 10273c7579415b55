// Stand-in for the EaseUI library's constants: the chat screen's extras.
package com.app.easeui;

public class EaseConstant {
    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final String EXTRA_USER_ID = "userId";
    public static final int CHATTYPE_CHATROOM = 3;
}
