/*
 * Shows one web page in a WebView under a bar with close, title and share buttons, opened through
 * starActivity with the address and title as extras. onCreate reads those extras and may show an
 * interstitial ad for three title values. It then wires the views in a fixed order: progress bar,
 * then title bar (which also finds the WebView), then the WebView clients and the first load.
 * Sharing takes the address and title from the WebView at that moment.
 */
package com.app.yujiasuxingji.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.modle.OpenModle;
import com.app.yujiasuxingji.utils.Constant;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.comm.util.AdError;

public class BasketNewsWebActivity extends AppCompatActivity implements
        View.OnClickListener{
    /**
     * view
     */
    private ViewPager mVpBanner;
    private ProgressBar bbs_progressBar;
    private WebView mBbs_webView;
    private RelativeLayout mRalat;
//url当前浏览的网页
    private String url,nowurl;
    /**
     * Static, so it is one flag for the whole process: any instance sets it on a load error, and a
     * page reaching full progress clears it.
     */
    public static boolean isError = false;
    private String title_tt;
    /**
     * Inline page loaded in place of any address that fails to load.
     */
    public   String errorHtml = "<html><body><style>body{background:#d8b87b}h1{margin:50px auto;text-align:center}</style><h3>Page not find!</h3></body></html>";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OpenModle open = OpenModle.getOpen();
        setContentView(R.layout.activity_newsweb);
//url当前浏览的网页
        nowurl = url = getIntent().getStringExtra("web");
        // Callers must supply the title extra, as starActivity does, since it is compared with
        // equals right away.
        title_tt = getIntent().getStringExtra("title");
        // Only these three titles show img_c and may trigger the interstitial; any other title
        // skips both.
        if(title_tt.equals("笑话") || title_tt.equals("瑜伽经验")  || title_tt.equals("减肥")){
            findViewById(R.id.img_c).setVisibility(View.VISIBLE);
            if(open.getYybsh().equals("open")){showAD(); }
        }


        // initTitleUI must run before setWebView, because mBbs_webView is assigned there and
        // setWebView uses it directly.
        initUI();//初始化UI
        initTitleUI();
        setWebView();
    }




    private void initUI() {
//获取bbs_progressBar控件
        bbs_progressBar = (ProgressBar) findViewById(R.id.bbs_progressBar);
    }
    private InterstitialAD iad;
    /**
     * Creates the ad object on first use and reuses it afterward, so repeated showAD calls share
     * one instance.
     */
    private InterstitialAD getIAD() {
        if (iad==null) {
            // 1、初始化插屏广告对象
            iad = new InterstitialAD(this, Constant.APPID,  "YOUR_POS_ID");
        }
        return iad;
    }

    private void showAD() {
        // 2.1、设置插屏广告回调
        getIAD().setADListener(new AbstractInterstitialADListener() {
            @Override
            public void onNoAD(AdError error) {
                Log.i("AD_DEMO", String.format("LoadInterstitialAd Fail, error code: %d, error msg: %s",
                        error.getErrorCode(), error.getErrorMsg()));

            }
            @Override
            public void onADReceive() {
                Log.i("AD_DEMO", "onADReceive");
                    // The ad is shown as soon as it arrives, with no check of the screen state.
                    iad.show();

            }
        });
        // 2.2、加载插屏广告
        iad.loadAD();

    }


    //创建跳转方法
    public static void  starActivity(Context context,String url,String tt){
        // Stores the address under "web" and the title under "title", the two keys onCreate reads.
        Intent intent = new Intent(context,BasketNewsWebActivity.class);
        intent.putExtra("web",url);
        intent.putExtra("title",tt);
        context.startActivity(intent);
    }
    /**
     * 生命周期的方法
     */
    protected void onPause() {
        // These lifecycle calls use mBbs_webView, which is set only once onCreate has run
        // initTitleUI.
        mBbs_webView.onPause();
        super.onPause();
    }
    protected void onResume() {
        mBbs_webView.onResume();
        super.onResume();
    }
    protected void onDestroy() {
        mBbs_webView.destroy();
        super.onDestroy();
    }
    /**
     * 初始化，头标题
     */
    private void initTitleUI() {
//返回


        TextView iv_back = (TextView) findViewById(R.id.iv_back);
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setText("关闭");
        iv_back.setOnClickListener(this);


//标题
        TextView tool_bar_title = (TextView) findViewById(R.id.tool_bar_title);
        tool_bar_title.setVisibility(View.VISIBLE);
        tool_bar_title.setText(this.title_tt);
//分享
        TextView tv_share = (TextView) findViewById(R.id.tv_share);
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setText("分享");
        tv_share.setOnClickListener(this);
//webview返回键处理
        this.mBbs_webView = (WebView) findViewById(R.id.webview);
        this.mBbs_webView.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back steps through the page history, and only when there is none does the
                // event fall through and close the screen.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK) && mBbs_webView.canGoBack()) {
                    // Earlier pages come from the cache when going back. Opening a new link
                    // switches back to LOAD_DEFAULT.
                    mBbs_webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    mBbs_webView.goBack();
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * 设置WebView
     */
    private void setWebView() {


        // 设置WebView属性，能够执行Javascript脚本
        mBbs_webView.requestFocus();
        mBbs_webView.getSettings().setJavaScriptEnabled(true);
        mBbs_webView.setWebViewClient(new WebViewClient(){
//网页加载时调用
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                // nowurl follows the last link the user opened, while url keeps the first address
                // from the Intent.
                nowurl = url;
                // The default result is false, so the WebView loads the link itself instead of
                // handing it to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }
            //网页加载完成后调用
            @Override
            public void onPageFinished(WebView view, String url) {
                // Nothing in this class makes the bar visible again, so it shows only until the
                // first page finishes.
                if (bbs_progressBar.getVisibility() != View.GONE) {
                    bbs_progressBar.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
            }
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        isError = true;
        // The error code, description and failing address are not shown; every failure shows the
        // same page.
        view.loadDataWithBaseURL(null, errorHtml, "text/html", "UTF-8", null);
    }

        });

//函数配置
        mBbs_webView.setWebChromeClient(new WebChromeClient(){

            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only a report of 100 clears isError, so a successful load after a failure resets
                // the shared flag.
                if (newProgress == 100){
                    isError = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    },500);

                }

            }
        });
        // 加载需要显示的网页
        mBbs_webView.loadUrl(url);
        Log.e("视频网址", url);
    }



    @Override
    public void onClick(View v) {
        // The share and close buttons are the views that register this listener in this class.
        switch (v.getId()) {
            // 分享
            case R.id.tv_share:
              share();
                break;
            // 返回
            case R.id.iv_back:
                finish();
                break;
        }
    }
    private  void share(){
        // Reads the address and title when the button is tapped, so the shared link is the page
        // now shown, which can differ from the starting url.
        String url = mBbs_webView.getUrl();
        String title = mBbs_webView.getTitle();
        OnekeyShare oks = new OnekeyShare();
    //关闭sso授权
        oks.disableSSOWhenAuthorize();
// title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
// titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(url);
// text是分享文本，所有平台都需要这个字段
        oks.setText("本应用为非盈利应用、完全免费、无广告，不需要积累积分就能看篮球教学视频，意在帮助篮球爱好者学习篮球，提高篮球技术！");
        oks.setImageUrl("http://photos.example/share.jpg");
// url在微信、微博，Facebook等平台中使用
        oks.setUrl(url);
// comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("本应用为非盈利应用、完全免费、无广告，不需要积累积分就能看篮球教学视频，意在帮助篮球爱好者学习篮球，提高篮球技术！");
// site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(title);
// siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(url);
        oks.show(this);
    }

}
