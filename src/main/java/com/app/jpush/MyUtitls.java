/*
 * Opens the private jpush.db database and makes sure the message table exists before handing it to
 * the caller.
 */
package com.app.jpush;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.brimedor.utils.Constants;

public class MyUtitls {
    /**
     * 推送消息库，表 Constants.TabName 不存在时建表；打不开时返回 null
     */
    public static SQLiteDatabase GetDataSQL(Context context) {
        try {
            SQLiteDatabase db = context.openOrCreateDatabase("jpush.db", Context.MODE_PRIVATE, null);
            // IF NOT EXISTS lets this run on every open. An existing table keeps its old columns
            // even if the column constants change, and personid is filled in automatically.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + Constants.TabName
                    + " (personid INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + Constants.TAB_Title + " TEXT, "
                    + Constants.TAB_Alert + " TEXT, "
                    + Constants.TAB_Time + " INTEGER, "
                    + Constants.TAB_NotifactionId + " INTEGER, "
                    + Constants.TAB_IsClick + " INTEGER)");
            // The caller owns the open database and must close it, as MyReceiver does after its
            // insert.
            return db;
        } catch (SQLiteException e) {
            return null;
        }
    }
}
