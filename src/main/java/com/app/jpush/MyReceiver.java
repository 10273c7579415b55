/*
 * Stores each incoming push notification as a row in the local message table. onReceive ignores
 * other actions, opens the database through MyUtitls.GetDataSQL, writes one row built from the
 * notification extras, and closes the database again.
 */
package com.app.jpush;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.brimedor.utils.Constants;

import cn.jpush.android.api.JPushInterface;

/**
 * 收到的每条通知存入消息表，消息中心从那里读取
 */
public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the notification-received broadcast is stored; any other action returns before the
        // database is opened.
        if (!JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            return;
        }
        SQLiteDatabase db = MyUtitls.GetDataSQL(context);
        if (db == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        ContentValues values = new ContentValues();
        values.put(Constants.TAB_Title, bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
        values.put(Constants.TAB_Alert, bundle.getString(JPushInterface.EXTRA_ALERT));
        values.put(Constants.TAB_NotifactionId, bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));
        values.put(Constants.TAB_Time, System.currentTimeMillis());
        // Saves 1, not the read value 2 that NewsModel describes, so a new row starts out unread.
        values.put(Constants.TAB_IsClick, 1);
        db.insert(Constants.TabName, null, values);
        db.close();
    }
}
