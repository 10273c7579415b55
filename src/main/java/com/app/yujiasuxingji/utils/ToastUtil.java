/*
 * Static helpers for toasts and for reporting AMap error codes. showShortToast keeps one shared
 * Toast and a Handler-posted Runnable that cancels it after one second, so repeated calls reuse
 * the same toast instead of stacking new ones. showerror maps known codes to a message by throwing
 * an AMapException and catching it locally, then shows that message in a long toast and writes a
 * framed block to the log through logError and print. Unknown codes get a generic code toast. LINE
 * is built once at class load from LENGTH copies of LINE_CHAR.
 */
package com.app.yujiasuxingji.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;

/**
 * 类描述：Toast帮助类。用于显示短时间和长时间显示的Toast
 */
public class ToastUtil {

    public static final String TAG = "AMAP_ERROR";
    private static Toast mToast;
    /**
     * A Handler built without a Looper binds to the Looper of the thread that initializes this
     * class, so the first use must come from a thread that has one, such as the main thread.
     */
    private static Handler mHandler = new Handler();
    /**
     * Cancelling and nulling mToast makes the next showShortToast build a fresh Toast.
     */
    private static Runnable r = new Runnable() {
        public void run() {
            if (mToast != null) {
                mToast.cancel();
                mToast = null;
            }
        }
    };

    public static void showShortToast(Context context, String strContent) {
        // A new black TextView with 10 px padding on every side is the toast's content on every
        // call.
        TextView tv = new TextView(context);
        tv.setText(strContent);
        tv.setBackgroundColor(Color.BLACK);
        tv.setPadding(10, 10, 10, 10);
        // A toast still showing takes the new text, and its pending cancel is dropped, so it
        // stays up for a full second from this call.
        if (mToast != null) {
            //换上新内容，取消之前的定时取消
            mHandler.removeCallbacks(r);
            mToast.setView(tv);

        } else {
            // A new toast sits 150 px above the bottom edge. Its duration is LENGTH_SHORT, but r
            // cancels it 1000 ms after the latest call.
            mToast = new Toast(context);
            //设置弹出消息的时间
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.BOTTOM, 0, 150);
            mToast.setView(tv);
        }
        //弹出消息
        mHandler.postDelayed(r, 1000);
        mToast.show();
    }

    /**
     * Both show overloads make a new LENGTH_LONG toast on each call and never touch mToast.
     */
    public static void show(Context mContext, String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_LONG).show();
    }

    public static void show(Context mContext, int resId) {
        Toast.makeText(mContext, resId, Toast.LENGTH_LONG).show();
    }

    public static void showerror(Context context, int rCode) {
        try {

            // Each known code throws an AMapException carrying its text, and the catch below turns
            // getMessage into both the toast and the log. For example, 1002 shows "用户key不正确或过期"
            // and logs it with code 1002.
            switch (rCode) {
                case 1001:
                    throw new AMapException("用户签名未通过");
                case 1002:
                    throw new AMapException("用户key不正确或过期");
                case 1003:
                    throw new AMapException("请求服务不存在");
                case 1004:
                    throw new AMapException("访问已超出日访问量");
                case 1005:
                    throw new AMapException("用户访问过于频繁");
                case 1006:
                    throw new AMapException("用户IP无效");
                case 1007:
                    throw new AMapException("用户域名无效");
                case 1008:
                    throw new AMapException("用户MD5安全码未通过");
                case 1009:
                    throw new AMapException("请求key与绑定平台不符");
                case 1010:
                    throw new AMapException("IP访问超限");
                case 1011:
                    throw new AMapException("服务不支持https请求");
                case 1012:
                    throw new AMapException("权限不足，服务请求被拒绝");
                case 1013:
                    throw new AMapException("开发者删除了key，key被删除后无法正常使用");
                case 1100:
                    throw new AMapException("请求服务响应错误");
                case 1101:
                    throw new AMapException("引擎返回数据异常");
                case 1102:
                    throw new AMapException("服务端请求链接超时");
                case 1103:
                    throw new AMapException("读取服务结果超时");
                case 1200:
                    throw new AMapException("请求参数非法");
                case 1201:
                    throw new AMapException("缺少必填参数");
                case 1202:
                    throw new AMapException("请求协议非法");
                case 1203:
                    throw new AMapException("其他未知错误");
                case 1800:
                    throw new AMapException("没有对应的错误");
                case 1801:
                    throw new AMapException("协议解析错误 - ProtocolException");
                case 1802:
                    throw new AMapException("socket 连接超时 - SocketTimeoutException");
                case 1803:
                    throw new AMapException("url异常 - MalformedURLException");
                case 1804:
                    throw new AMapException("未知主机 - UnKnowHostException");
                case 1806:
                    throw new AMapException("http或socket连接失败 - ConnectionException");
                case 1900:
                    throw new AMapException("未知错误");
                case 1901:
                    throw new AMapException("无效的参数 - IllegalArgumentException");
                case 1902:
                    throw new AMapException("IO 操作异常 - IOException");
                case 1903:
                    throw new AMapException("空指针异常 - NullPointException");
                case 2000:
                    throw new AMapException("tableID格式不正确不存在");
                case 2001:
                    throw new AMapException("ID不存在");
                case 2002:
                    throw new AMapException("服务器维护中");
                case 2003:
                    throw new AMapException("key对应的tableID不存在");
                case 2100:
                    throw new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
                case 2101:
                    throw new AMapException("App key未开通“附近”功能,请注册附近KEY");
                case 2200:
                    throw new AMapException("已开启自动上传");
                case 2201:
                    throw new AMapException("USERID非法");
                case 2202:
                    throw new AMapException("NearbyInfo对象为空");
                case 2203:
                    throw new AMapException("两次单次上传的间隔低于7秒");
                case 2204:
                    throw new AMapException("Point为空，或与前次上传的相同");
                case 3000:
                    throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
                case 3001:
                    throw new AMapException("规划点（起点、终点、途经点）附近搜不到路");
                case 3002:
                    throw new AMapException("路线计算失败，通常是由于道路连通关系导致");
                case 3003:
                    throw new AMapException("起点终点距离过长");
                case 4000:
                    throw new AMapException("短串分享认证失败");
                case 4001:
                    throw new AMapException("短串请求失败");
                default:
                    // Codes not listed, for example 1805, show "错误码：1805" and log "查询失败" with that
                    // code.
                    Toast.makeText(context, "错误码：" + rCode, Toast.LENGTH_LONG).show();
                    logError("查询失败", rCode);
            }
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            logError(e.getMessage(), rCode);
        }

    }

    /**
     * Writes a framed block: separator, header, separator, the info, the code, a blank row, help
     * lines and a final separator. Each row is a separate Log.i entry.
     */
    private static void logError(String info, int errorCode) {
        print(LINE);
        print("                                   错误信息                                     ");
        print(LINE);
        print(info);
        print("错误码: " + errorCode);
        print("                                                                               ");
        print("如果需要更多信息，请根据错误码到以下地址进行查询");
        print("  http://lbs.amap.com/api/android-sdk/guide/map-tools/error-code/");
        print("如若仍无法解决问题，请将全部log信息提交到工单系统，多谢合作");
        print(LINE);
    }

    static String LINE;
    static final String BOARD_CHAR = "|";
    static final String LINE_CHAR = "=";
    static final int LENGTH = 80;

    static {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(LINE_CHAR);
        }
        LINE = sb.toString();
    }

    /**
     * Frames text to the LENGTH width as "|" + text + spaces + "|". A 10-character text gets 68
     * spaces, for 80 characters in total. Text of 78 or more characters prints its first 78 framed
     * and recurses on the rest, so 100 characters give one full row and then 22 characters padded
     * with 56 spaces. Exactly 78 characters recurse once on an empty string, which prints a blank
     * framed row.
     */
    private static void printLog(String sb) {
        if (sb.length() < LENGTH - 2) {
            StringBuilder tLine = new StringBuilder();
            tLine.append(BOARD_CHAR).append(sb);
            for (int i = 0; i < LENGTH - 2 - sb.length(); i++) {
                tLine.append(" ");
            }
            tLine.append(BOARD_CHAR);
            print(tLine.toString());
        } else {
            String line = sb.substring(0, LENGTH - 2);
            print(BOARD_CHAR + line + BOARD_CHAR);
            printLog(sb.substring(LENGTH - 2));
        }
    }

    private static void print(String info) {
        // Every line goes to Log.i under TAG, so filtering the log on that tag collects the whole
        // block.
        Log.i(TAG, info);
    }

}
