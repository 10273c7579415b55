/*
 * Shows a splash screen, fetches a remote JSON configuration, stores its values in OpenModle and
 * then sends the user to the next screen. iniData makes one GET request to Constants.Splash_url.
 * On success it reads every expected key, copies the values into OpenModle and posts the routing
 * runnable to run five seconds later. A parse failure calls onFailure directly, which posts its
 * own routing to run two seconds later, using whatever opena OpenModle already holds. scaleImage
 * resizes a drawable to the screen width and center-crops it to an ImageView's height just before
 * the view draws.
 */
package com.app.yujiasuxingji.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;

import com.app.yujiasuxingji.DemoHelper;
import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.activity.MainActivity1;
import com.app.yujiasuxingji.activity.NoticeActivity;
import com.app.yujiasuxingji.modle.OpenModle;
import com.hyphenate.chat.EMClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brimedor.utils.AsyncHttpClientUtils;
import com.mygeneral.utils.ScreenUtils;
import com.brimedor.utils.Constants;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends Activity {

    /**
     * Minimum wait, in milliseconds, on the login-check paths. The logged-in path subtracts the
     * time it spent loading.
     */
    private static final int sleepTime = 2000;
    OpenModle open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash1);

        super.onCreate(savedInstanceState);
        // Gives DemoHelper the main thread's looper before the request or any routing starts.
        DemoHelper.getInstance().initHandler(this.getMainLooper());
        // Runs once, so coming back before the delayed routing fires schedules no second one.
        iniData();
    }

    String copyright = "Copyright @瑜伽塑形记 2017.All Rights Reserved";

    /**
     * Built during activity construction on the main thread, so every routing runnable posted to
     * it runs there.
     */
    Handler handler = new Handler();
    private void iniData() {
        AsyncHttpClientUtils.getInstance().get(Constants.Splash_url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decoded with the platform default charset.
                String json=new String(responseBody);
                try {
                    JSONObject jb=new JSONObject(json);
                    // 这两个字段必须存在，否则解析失败
                    jb.getString("splashtext");
                    // getString throws JSONException for any missing key. One absent field
                    // therefore skips all the setters below and routes as a failed request.
                    jb.getString("splashimage");
                    String opena= jb.getString("opena");
                    String openb= jb.getString("openb");
                    String openc= jb.getString("openc");
                    String opend= jb.getString("opend");
                    String opene= jb.getString("opene");
                    String openg= jb.getString("openg");
                    String openf= jb.getString("openf");
                    String openh= jb.getString("openh");

                    String sharepic= jb.getString("sharepic");
                    String sharetext= jb.getString("sharetext");

                    String adimg=jb.getString("adimg");
                    String adurl=jb.getString("adurl");
                    // Routing below reads opena and openb back from this same object.
                    open=OpenModle.getOpen();
                    open.setOpena(opena);
                    open.setOpenb(openb);
                    open.setOpenc(openc);
                    open.setOpend(opend);
                    open.setOpene(opene);
                    open.setOpenf(openf);
                    open.setOpeng(openg);
                    open.setOpenh(openh);

                    open.setSharepic(sharepic);
                    open.setSharetext(sharetext);

                    open.setAdimg(adimg);
                    open.setAdurl(adurl);

                    // Routing waits five seconds after the response arrives, so on success the
                    // splash stays up at least that long.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // opena picks the route. "100" leads to the inner test (NoticeActivity
                            // when openb is "open", else MainActivity), and "toyyb" leads to
                            // MainActivity1. Any other value falls to the login check.
                            if(open.getOpena().equals("100")){
                                if(open.getOpenb().equals("open")){
                                    Log.e("SplashActivity","onSuccessNotice成功");
                                    startActivity(new Intent(SplashActivity.this, NoticeActivity.class));
                                    finish();
                                }else {
                                    Log.e("SplashActivity","onSuccessMain成功");
                                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                    finish();
                                }
                            }else if(open.getOpena().equals("toyyb")){
                                Log.e("SplashActivity","yyb审核测试界面");
                                startActivity(new Intent(SplashActivity.this,MainActivity1.class));
                                finish();
                            }else{
                                // Reached when opena is neither "100" nor "toyyb". Logged-in users
                                // go to MainActivity after their local chats and groups load, and
                                // everyone else goes to LoginActivity.
                                if (DemoHelper.getInstance().isLoggedIn()) {
                                    // ** 免登陆情况 加载所有本地群和会话
                                    long start = System.currentTimeMillis();
                                    EMClient.getInstance().chatManager().loadAllConversations();
                                    EMClient.getInstance().groupManager().loadAllGroups();
                                    long costTime = System.currentTimeMillis() - start;
                                    //wait for
                                    if (sleepTime - costTime > 0) {
                                        try {
                                            Thread.sleep(sleepTime - costTime);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    Log.e("SplashActivity","onFailureMain失败");
                                    startActivity(new Intent(SplashActivity.this, MainActivity.class));


                                    finish();
                                } else {
                                    try {
                                        // Nothing loads without a login, so the full sleepTime is
                                        // waited.
                                        Thread.sleep(sleepTime);
                                    } catch (InterruptedException e) {}
                                    Log.e("SplashActivity","onFailureLogin失败");
                                   startActivity(new Intent(SplashActivity.this, LoginActivity.class));

                                    finish();
                                }
                            }
                        }
                    }, 5000);

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Passes the parse error on to onFailure, so bad JSON is routed exactly like a
                    // failed request.
                    onFailure(statusCode, headers, responseBody, e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A failed parse set nothing, so this reads whatever opena OpenModle held
                        // before. "toyyb" goes to MainActivity1 and anything else goes to
                        // MainActivity, without the login check.
                        if(OpenModle.getOpen().getOpena().equals("toyyb")){
                            Log.e("SplashActivity","yyb审核测试界面");
                            startActivity(new Intent(SplashActivity.this,MainActivity1.class));
                        finish();
                     }else{
                            Log.e("SplashActivity","onFailure失败");
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));

                            finish();
                        }
                    }
                }, 2000);
            }
        });
    }

    /**
     * Scales the drawable to the screen width while keeping its aspect ratio, then crops equal
     * strips from the top and bottom to match the view's measured height.
     */
    public void scaleImage(final Activity activity, final ImageView view, final int DrawableResId)
    {

        // 获取图片的宽高
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
                DrawableResId);
        // decodeResource gives null for a resource it cannot decode, and the view is then left as
        // it was.
        if (bitmap == null)
        {
            return;
        }
        int pictureWidth = bitmap.getWidth();
        int pictureHeight = bitmap.getHeight();

        // 按屏幕宽度等比缩放
        int scaledPictureHeight = Math.round(pictureHeight * ScreenUtils.getScreenWidth(this) * 1f / pictureWidth);

        final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap,
                ScreenUtils.getScreenWidth(this), scaledPictureHeight, false);

        // The listener is never removed, so it runs before every draw. Once scaledBitmap is
        // recycled, the isRecycled check skips the crop.
        view.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener()
                {
                    @Override
                    public boolean onPreDraw()
                    {
                        // 返回true才会进行绘制
                        if (!scaledBitmap.isRecycled())
                        {
                            // Continuing the example with an 1800 px view: totalDiff is 120 and
                            // halfDiff is 60, so rows 60 to 1859 are kept. An odd diff of 121
                            // still gives halfDiff 60 and keeps 1801 rows, one more than the view.
                            int viewHeight = view.getMeasuredHeight();
                            int totalDiff = scaledBitmap.getHeight() - viewHeight;
                            int halfDiff = totalDiff / 2;
                            Bitmap finallyBitmap;
                            // If the view is taller than the scaled bitmap, halfDiff is negative
                            // and createBitmap throws. The catch then falls back to the original
                            // resource.
                            try
                            {
                                // 上下各裁掉一半差值，居中显示
                                finallyBitmap = Bitmap.createBitmap(
                                        scaledBitmap, 0, halfDiff,
                                        scaledBitmap.getWidth(),
                                        scaledBitmap.getHeight() - halfDiff * 2);

                                // createBitmap can return its source unchanged. Recycling only
                                // when a new bitmap comes back keeps the displayed bitmap valid.
                                if (!finallyBitmap.equals(scaledBitmap))
                                {
                                    scaledBitmap.recycle();
                                    System.gc();
                                }
                                BitmapDrawable bd = new BitmapDrawable(
                                        activity.getResources(),
                                        finallyBitmap);
                                view.setImageDrawable(bd);
                            } catch (Exception e)
                            {
                                e.printStackTrace();
                                //设置图片
                                view.setImageResource(DrawableResId);
                            }

                        }

                        // Returning true lets the current draw pass go ahead.
                        return true;
                    }
                });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super, so the Activity's own key handling, including a
        // back press that would close the splash, is bypassed.
        return false;

    }

}
