// Stand-in for the ShareSDK framework: sharing goes through Android's own chooser (OnekeyShare).
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    public static void initSDK(Context context) {
    }
}
