/*
 * Holds string keys shared across the app, on top of those inherited from EaseConstant: a remote
 * JSON location, account-status reasons, fixed list-entry identifiers, broadcast action names and
 * message and preference keys.
 */
package com.app.yujiasuxingji;

import com.app.easeui.EaseConstant;

/**
 * Constant. Global constant definition.
 */
public class Constant extends EaseConstant {
    /**
     * Not final, so any code can reassign this location at runtime; every reader sees the latest
     * value.
     */
    public static String classroom2 = "http://cdn.example/classroom2.json";

    public static final String ACCOUNT_REMOVED = "account_removed";
    /**
     * Account-status reasons are plain strings, so whoever compares them must match these values
     * exactly.
     */
    public static final String ACCOUNT_CONFLICT = "conflict";//冲突
    public static final String ACCOUNT_FORBIDDEN = "user_forbidden";
    public static final String ACCOUNT_KICKED_BY_CHANGE_PASSWORD = "kicked_by_change_password";
    public static final String ACCOUNT_KICKED_BY_OTHER_DEVICE = "kicked_by_another_device";

    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String CHAT_ROBOT = "item_robots";
    //广播
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
    //消息属性
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
    public static final String KEY_City = "key_city";


}
