/*
 * Shows one modal loading dialog with a fixed message, kept in the static dialog field. dialogShow
 * hides any earlier dialog before it creates its own.
 */
package com.brimedor.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 同一时间只显示一个加载框
 */
public class MyProgressDialog {
    private static ProgressDialog dialog;

    public static void dialogShow(Context context) {
        dialogHide();
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.show();
    }

    public static void dialogHide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so repeated hides do nothing.
        dialog = null;
    }
}
