/*
 * Hosts a WebView that loads a page passed in the launch intent and lets the user close it or
 * share the page currently shown. starActivity packs the link and title into the "web" and "title"
 * extras that onCreate reads. onCreate then toggles the ad area, finds the progress bar, builds
 * the toolbar and the WebView key listener, and finally configures and loads the page. The WebView
 * clients switch the cache mode, hide the progress bar when a page finishes, and swap in errorHtml
 * on load errors. The lifecycle callbacks forward pause, resume and destroy to the WebView.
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
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.modle.OpenModle;

public class NBAWebActivity extends AppCompatActivity implements View.OnClickListener {
    private WebView mBbs_webView;
    /**
     * url is the launch link. nowurl starts equal to it and is replaced by each link the page
     * navigates to.
     */
    private String url, title_tt, nowurl;
    private ProgressBar bbs_progressBar;

    /**
     * Shown in place of any page that fails to load. It is loaded as inline data, so it needs no
     * network.
     */
    public String errorHtml = "<html><body><style>body{background:#d8b87b}h1{margin:50px auto;text-align:center}</style>" +
            "<h3>Page not find!</h3></body></html>";
    /**
     * Static, so every instance shares it. It is set on a load error and cleared when progress
     * reaches 100.
     */
    public static boolean isError = false;
    private RelativeLayout mRalat;
    private ViewPager mVpBanner;
    private View ad_layout;
    ViewGroup bannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbaweb);
        OpenModle open=OpenModle.getOpen();

        // Both fields start from the "web" extra that starActivity puts in the intent.
        this.nowurl=this.url = getIntent().getStringExtra("web");
        this.title_tt = getIntent().getStringExtra("title");

        ad_layout=findViewById(R.id.ad_layout);
        ImageView ad_all_img=(ImageView)findViewById(R.id.ad_all_img);
        // Same rule as the classroom list but with the star flags: starad "open" shows the ad
        // area, and star_gg_fugai "yes" also shows the full-cover image.
        if(open.getStarad().equals("open")){
            if(open.getstar_gg_fugai().equals("yes")){
                ad_all_img.setVisibility(View.VISIBLE);
            }else {
                ad_all_img.setVisibility(View.GONE);
            }

            ad_layout.setVisibility(View.VISIBLE);
        }else {
            ad_layout.setVisibility(View.GONE);
        }
        // Call order matters: initTitleUI assigns mBbs_webView and setWebView then uses it, so
        // swapping the two calls would dereference a null WebView.
        initUI();


        initTitleUI();
        setWebView();
    }

    private void initUI() {
        bbs_progressBar = (ProgressBar) findViewById(R.id.bbs_progressBar);
    }

    /**
     * The extra keys set here must match the ones onCreate reads, or the page loads without its
     * link or title.
     */
    public static void starActivity(Context context, String url, String tt) {
        Intent intent = new Intent(context, NBAWebActivity.class);
        intent.putExtra("web", url);
        intent.putExtra("title", tt);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        // Forwarded so the WebView pauses together with the activity; onResume reverses it.
        mBbs_webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mBbs_webView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity ends and must not be touched after this
        // point.
        mBbs_webView.destroy();
        super.onDestroy();
    }

    private void initTitleUI() {
        TextView iv_back = (TextView) findViewById(R.id.iv_back);
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setText("关闭");
        iv_back.setOnClickListener(this);

        TextView tool_bar_title = (TextView) findViewById(R.id.tool_bar_title);
        tool_bar_title.setVisibility(View.VISIBLE);
        tool_bar_title.setText(title_tt);

        TextView tv_share = (TextView) findViewById(R.id.tv_share);
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setText("分享");
        tv_share.setOnClickListener(this);

        mBbs_webView = (WebView) findViewById(R.id.webview);
        mBbs_webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the back key's down event is handled. While history exists, the WebView
                // steps back using cached copies first, and returning true keeps the activity
                // open. With no history it returns false, so the normal back press closes the
                // screen.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (mBbs_webView.canGoBack()) {
                            mBbs_webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                            mBbs_webView.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    private void setWebView() {
        mBbs_webView.requestFocus();
        mBbs_webView.getSettings().setJavaScriptEnabled(true);
        mBbs_webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any new navigation restores the default cache mode that the back key set to
                // cache-first, so new pages are fetched normally.
                view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                nowurl = url;
                // The default result is false, so the WebView loads the link itself instead of
                // passing it to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the bar when the first page finishes; later pages find it already gone.
                if (bbs_progressBar.getVisibility() != View.GONE)
                    bbs_progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                isError = true;
                // Replaces the failed page's content with errorHtml. The null base URL gives the
                // inline page no origin.
                view.loadDataWithBaseURL(null, errorHtml, "text/html", "UTF-8", null);
            }
        });

        mBbs_webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Reaching progress 100 counts as a finished load, so the error flag is cleared
                // here.
                if (newProgress == 100) {
                    isError = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 500);
                }
            }
        });
        // The launch url is loaded first, not nowurl.
        mBbs_webView.loadUrl(this.url);
        Log.e("视频网址", url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                share();
                break;
        }
    }

    private void share() {
        // Shares whatever the WebView shows now, so after navigation the link and title differ
        // from the launch extras.
        String url = mBbs_webView.getUrl();
        String title=mBbs_webView.getTitle();
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(url);
        oks.setText("本应用为非盈利应用、完全免费、无广告，不需要积累积分就能看篮球教学视频，意在帮助篮球爱好者学习篮球，提高篮球技术！");
        oks.setImageUrl("http://img.example/share_logo.png");
        oks.setUrl(url);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("本应用为非盈利应用、完全免费、无广告，不需要积累积分就能看篮球教学视频，意在帮助篮球爱好者学习篮球，提高篮球技术！");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(title);
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(url);

        // 启动分享GUI
        oks.show(this);

    }

}
