/*
 * Lists videos for one topic: iniData downloads JSON from the "url" extra, fills mjordan and
 * refreshes myadapter, and tapping a row opens BasketWebActivity with that video's URL while a
 * long press opens a OnekeyShare sheet for it. onCreate calls iniTent first because title and url
 * drive every later step, and iniUi before iniData so the adapter exists when the response
 * arrives. When title is "HIIT" a ShowBannerInfo pager fills the header; otherwise an
 * OpenModle-controlled ad image and a BannerView from the com.qq.e ads SDK are set up. A WebView
 * and progress bar follow the activity lifecycle and can load a page through setWebView, with
 * errorHtml as the error fallback.
 */
package com.app.yujiasuxingji.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.modle.OpenModle;
import com.app.yujiasuxingji.ui.BasketWebActivity;
import com.app.yujiasuxingji.utils.Constant;
import com.app.yujiasuxingji.view.ShowBannerInfo;
import com.app.yujiasuxingji.widget.ModleJordan;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brimedor.utils.AsyncHttpClientUtils;
import com.app.yujiasuxingji.utils.GsonUtil;
import com.brimedor.utils.ToastUtil;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;
import com.brimedor.utils.ImageLoader;
import com.brimedor.utils.MyProgressDialog;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class StarActivity extends SwipeBackActivity {


    private String url;
    private WebView mBbs_webView;
    private Toolbar toolbar;
    ProgressBar bbs_progressBar;
    private ListView listview;
    /**
     * Backing list for myadapter; it is cleared and refilled on each successful response.
     */
    List<ModleJordan.ResultBean.AaBean> mjordan = new ArrayList<>();
    myadapter myadapter;
    private String title;
    /**
     * Loaded into the WebView in place of any page that reports an error.
     */
    public String errorHtml = "<html><body><style>body{background:#d8b87b}h1{margin:50px auto;" +
            "text-align:center}</style><h3>Page not find!</h3></body></html>";
    /**
     * Static, so it is shared by all instances; set true on a load error and back to false when
     * progress reaches 100.
     */
    public static boolean isError;
    private OpenModle open;
    private View rlBanner;
    private ViewPager vpBanner;
    private View inflate;
    private ImageView ad_defalt;
    private String jiesuoma;
    private View ad_layout;
    ViewGroup bannerContainer;
    BannerView bv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star);
        open = OpenModle.getOpen();
        iniTent();
        iniTitle();
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        iniUi();
        iniData();
    }


    private void iniTitle() {
        TextView mTextView = (TextView) findViewById(R.id.tool_bar_title);
        TextView iv_back = (TextView) findViewById(R.id.iv_back);
        TextView tv_share = (TextView) findViewById(R.id.tv_share);
        iv_back.setVisibility(View.VISIBLE);
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.toastShow(StarActivity.this,"长按分享精彩内容~");
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTextView.setText(title);

    }

    /**
     * Must run before iniTitle and iniUi, which read title, and before iniData, which requests
     * url.
     */
    private void iniTent() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void onDestroy() {
        // the banner is only created when the title is not "HIIT"
        if (!title.equals("HIIT")){
            bv.destroy();
        }
        super.onDestroy();
    }

    /**
     * Caches a row's child views on its tag so recycled rows skip findViewById; only tv_title and
     * imageview are filled in getView.
     */
    class ViewHolder {
        private TextView tv_title;
        private ImageView imageview;
        private TextView textView7;
        private ImageView im_vip;
    }

    private void iniUi() {


        rlBanner = findViewById(R.id.rl_ziLiao_banner);
        vpBanner = (ViewPager) findViewById(R.id.vp_ziLiao_banner);
        ad_defalt = (ImageView) findViewById(R.id.ad_defalt);
        // title must be non-null here; the exact string "HIIT" switches between the pager banner
        // and the ad layout plus SDK banner.
        if (title.equals("HIIT")) {
            ad_defalt.setVisibility(View.VISIBLE);
            new ShowBannerInfo(this,rlBanner,vpBanner,ad_defalt);
        } else {
            ad_defalt.setVisibility(View.GONE);
            ImageView ad_all_img = (ImageView) findViewById(R.id.ad_all_img);
            ImageLoader. LoaderNetAD(this, open.getstar_pic_mr(),ad_all_img);
            ad_layout = findViewById(R.id.ad_layout);
            // ad_layout is shown only when getStarad returns "open", and the full-cover image only
            // when getstar_gg_fugai also returns "yes".
            if (open.getStarad().equals("open")) {

                if (open.getstar_gg_fugai().equals("yes")) {
                    ad_all_img.setVisibility(View.VISIBLE);
                } else {
                    ad_all_img.setVisibility(View.GONE);
                }
                ad_layout.setVisibility(View.VISIBLE);
            }else{
                ad_layout.setVisibility(View.GONE);
            }
            bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);

            // initBanner needs bannerContainer already found because it adds the banner to it, and
            // bv must exist before loadAD requests the first ad.
            this.initBanner();
            bv.loadAD();

        }
        listview = (ListView)findViewById(R.id.list);
        iniWebview();

        ImageView view = (ImageView)findViewById(R.id.img_star);
        myadapter = new myadapter();
        listview.setAdapter(myadapter);
        // Position i maps straight into mjordan because getCount returns its size.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String mp4 = mjordan.get(i).getVideoUrl();
                Intent intent = new Intent(StarActivity.this, BasketWebActivity.class);
                intent.putExtra("web", mp4);
                startActivity(intent);
            }
        });
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                String mp4 = mjordan.get(i).getVideoUrl();
                String jietu = mjordan.get(i).getPictureUrl();
                // This local title shadows the activity's title field, so the shared text is the
                // tapped item's title.
                String title = mjordan.get(i).getTitle();
                share(title ,mp4 ,jietu);
                // Returning true keeps the long press from also firing the normal item click.
                return true;
            }
        });
    }

    private void initBanner() {
        this.bv = new BannerView(this, ADSize.BANNER, Constant.APPID, Constant.BannerPosID);
        // Passes a refresh interval of 30 to the SDK banner.
        bv.setRefresh(30);
        bv.setADListener(new AbstractBannerADListener() {

            @Override
                public void onNoAD(AdError error) {
                // A failed ad fill is only logged with its code and message; the container is left
                // without an ad.
                Log.i(
                        "AD_DEMO",
                        String.format("Banner onNoAD，eCode = %d, eMsg = %s",
                                error.getErrorCode(), error.getErrorMsg()));
            }

            @Override
            public void onADReceiv() {
                Log.i("AD_DEMO", "ONBannerReceive");
            }
        });
        bannerContainer.addView(bv);
    }

    /**
     * url is used as the title URL, URL and site URL. picture is the image URL.
     */
    private void share(String title, String url ,String picture) {
        // The same fixed promotional text is used as the share text, the comment and the site name
        // below.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(title);
        // titleUrl是标题的网络链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText("为篮球爱好者量身打造适用的app,如果你是初学者这里有零基础教学，如果你想看炫酷的球技这里有花哨的街球教学，如果你想学哪个NBA球星的球技这里有篮球明星手把手的教你.........");
        // imageUrl是图片的网络路径
        oks.setImageUrl(picture);
        oks.setUrl(url);
        // comment是我对这条分享的评论
        oks.setComment("为篮球爱好者量身打造适用的app,如果你是初学者这里有零基础教学，如果你想看炫酷的球技这里有花哨的街球教学，如果你想学哪个NBA球星的球技这里有篮球明星手把手的教你.........");
        // site是分享此内容的网站名称
        oks.setSite("为篮球爱好者量身打造适用的app,如果你是初学者这里有零基础教学，如果你想看炫酷的球技这里有花哨的街球教学，如果你想学哪个NBA球星的球技这里有篮球明星手把手的教你.........");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.show(this);
    }

    private void iniWebview() {
        final Button mButton = (Button) findViewById(R.id.btn_1);
        // Hides the toolbar and the list and forces landscape orientation; nothing in this class
        // switches them back.
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toolbar.setVisibility(View.GONE);
                listview.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
        bbs_progressBar = (ProgressBar) findViewById(R.id.bbs_progressBar);
        mBbs_webView = (WebView) findViewById(R.id.webview);
        }

    private void iniData() {
        // The progress dialog is shown before the request and hidden in both the success and
        // failure callbacks.
        MyProgressDialog.dialogShow(this);
        AsyncHttpClientUtils.getInstance().get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decodes the body with the platform default charset.
                String s = new String(responseBody);
                MyProgressDialog.dialogHide();
                Log.e("StarActivity",s);
                // Clearing before adding keeps a repeated response from duplicating rows; the list
                // stays empty if parsing then throws.
                mjordan.clear();
                // The JSON is expected to contain a result object holding an aa array of items
                // with title, picture URL and video URL.
                ModleJordan modleJordan = GsonUtil.buildGson().fromJson(s, ModleJordan.class);
                ModleJordan.ResultBean result = modleJordan.getResult();
                List<ModleJordan.ResultBean.AaBean> jordan = result.getAa();
                mjordan.addAll(jordan);
                myadapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                MyProgressDialog.dialogHide();
                ToastUtil.toastShow(StarActivity.this, "加载失败");
            }
        });

    }

    @Override
    protected void onPause() {
        // The WebView is paused and resumed together with the activity so its page activity
        // follows the screen's lifecycle.
        mBbs_webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mBbs_webView.onResume();
        super.onResume();
    }

    /**
     * Shows the progress bar, enables JavaScript, installs the error fallback and progress
     * handling, then makes the WebView visible and loads url.
     */
    private void setWebView(String url) {
        bbs_progressBar.setVisibility(View.VISIBLE);
        mBbs_webView.requestFocus();
        mBbs_webView.getSettings().setJavaScriptEnabled(true);
        mBbs_webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Delegating to the default keeps the WebView's standard handling of link
                // navigation.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Replaces the failed page with errorHtml and sets the shared error flag.
                isError = true;
                view.loadData(errorHtml, "text/html", "UTF-8");
            }
        });

        mBbs_webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 percent the bar is hidden and the error flag cleared; the runnable posted
                // 500 ms later has an empty body.
                if (newProgress == 100) {
                    bbs_progressBar.setVisibility(View.GONE);
                    isError = false;
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                        }
                    }, 500);
                }
            }
        });
        mBbs_webView.setVisibility(View.VISIBLE);
        mBbs_webView.loadUrl(url);
        Log.e("视频网址",url);
    }

    private class myadapter extends BaseAdapter{

        @Override
        public int getCount() {
            return mjordan.size();
        }
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View inflate, ViewGroup viewGroup) {
            ViewHolder viewHolder =null;
            // A null convert view means a new row: inflate it and cache its children; otherwise
            // reuse the holder stored in its tag.
            if (inflate == null) {
                inflate = getLayoutInflater().inflate(R.layout.star_item, null);
                viewHolder= new ViewHolder();
                // The title view is found under the id R.id.list inside the star_item layout.
                viewHolder.tv_title = (TextView) inflate.findViewById(R.id.list);
                viewHolder.textView7 = (TextView) inflate.findViewById(R.id.textView7);
                viewHolder.imageview = (ImageView) inflate.findViewById(R.id.imageView8);
                viewHolder.im_vip = (ImageView) inflate.findViewById(R.id.im_vip);
                inflate.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder)inflate.getTag();
            }
            viewHolder.tv_title.setText(mjordan.get(i).getTitle());
            // The picture is requested again on every bind, including for recycled rows.
            ImageLoader.LoaderNet(StarActivity.this,mjordan.get(i).getPictureUrl(),viewHolder.imageview);
            return inflate;
        }
    }

}
