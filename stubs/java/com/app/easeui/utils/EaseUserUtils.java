// Stand-in for the EaseUI library's avatar helper: every user gets the default avatar.
package com.app.easeui.utils;

import android.content.Context;
import android.widget.ImageView;

public class EaseUserUtils {
    public static void setUserAvatar(Context context, String username, ImageView imageView) {
        imageView.setImageResource(android.R.drawable.sym_def_app_icon);
    }
}
