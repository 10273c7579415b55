/*
 * Shows one web page full screen in a WebView, taking its address from the "web" extra of the
 * starting Intent. onCreate sets the fullscreen flag, then finds the progress bar, then finds the
 * WebView and adds Back handling in initTitleUI, and last sets the clients and loads the page.
 * setWebView depends on that order because it uses the WebView found earlier. The clients keep
 * nowurl at the last followed link, hide the progress bar after a page finishes, and put errorHtml
 * in place of a failed load.
 */
package com.app.yujiasuxingji.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.app.yujiasuxingji.R;

public class BasketWebActivity extends AppCompatActivity implements
        View.OnClickListener{
    /**
     * view
     */
    private ProgressBar bbs_progressBar;
    private WebView mBbs_webView;
    //url当前浏览的网页
    private String url,nowurl;
    /**
     * Static and separate from the flag of the same name in BasketNewsWebActivity; it is set on a
     * load error and cleared when progress reaches 100.
     */
    public static boolean isError = false;
    public   String errorHtml = "<html><body><style>body{background:#d8b87b}h1{margin:50px auto;text-align:center}</style><h3>Page not find!</h3></body></html>";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_web);
//url当前浏览的网页
        nowurl = url = getIntent().getStringExtra("web");

        initUI();//初始化UI
        initTitleUI();
        setWebView();
    }



    private void initUI() {
//获取bbs_progressBar控件
        bbs_progressBar = (ProgressBar) findViewById(R.id.bbs_progressBar);
    }


    /**
     * 生命周期的方法
     */
    protected void onPause() {
        // The WebView pauses and resumes with the screen; these calls rely on mBbs_webView having
        // been set in onCreate.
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

//webview返回键处理
        this.mBbs_webView = (WebView) findViewById(R.id.webview);
        this.mBbs_webView.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back walks the page history first, and with none left the event falls through
                // and the screen closes. The cache mode is left unchanged here.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK) && mBbs_webView.canGoBack()) {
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
                nowurl = url;
                return super.shouldOverrideUrlLoading(view, url);
            }
            //网页加载完成后调用
            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is hidden after the first finished page, and nothing in this class shows
                // it again.
                if (bbs_progressBar.getVisibility() != View.GONE) {
                    bbs_progressBar.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
            }
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        isError = true;
        // The failing address, code and description are not shown; every error shows the same
        // page.
        view.loadDataWithBaseURL(null, errorHtml, "text/html", "UTF-8", null);
    }

        });

//函数配置
        mBbs_webView.setWebChromeClient(new WebChromeClient(){

            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // A report of 100 resets the shared isError flag, even after an earlier failure.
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
    }

}
