/*
 * Shows a confirmation dialog with cancel and confirm buttons and forwards each press to a
 * DialogCallBack. The static dialog field keeps the last dialog shown, so hideRemindDialog can
 * dismiss it from other code.
 */
package com.mygeneral.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * 带取消、确定两个按钮的提示框
 */
public class RemindDialogUtil {
    private static AlertDialog dialog;

    /**
     * Implemented by callers to react to the two buttons. Because these are standard alert
     * buttons, the dialog closes itself after either press.
     */
    public interface DialogCallBack {
        void clickCancel();

        void clickYes();
    }

    public static void showRemindDialog(Context context, String message, final DialogCallBack callBack) {
        // Each call overwrites the stored reference without dismissing an earlier dialog, so
        // hideRemindDialog reaches only the latest one.
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callBack.clickCancel();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callBack.clickYes();
                    }
                })
                .show();
    }

    public static void hideRemindDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
