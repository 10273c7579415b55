/*
 * Shows a list of teaching items fetched as a JSON array from the URL passed in the launching
 * Intent, under a toolbar titled from the Intent's "title" extra. onCreate wires the views and
 * list listeners, then data() downloads and parses the array into mList and refreshes myAdapter4,
 * which renders each row from mList. A tap opens the item's url in BasketWebActivity under the
 * "web" extra, and a long press passes its title, url and cover to share(). Flags on
 * OpenModle.getOpen() decide whether the ad block is visible.
 */
package com.app.yujiasuxingji.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.modle.OpenModle;
import com.app.yujiasuxingji.widget.BasketModle;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brimedor.utils.AsyncHttpClientUtils;
import com.brimedor.utils.ImageLoader;
import com.brimedor.utils.MyProgressDialog;
import com.brimedor.utils.ToastUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeachActivity extends AppCompatActivity implements View.OnClickListener {
    private View rlBanner;
    private ViewPager vpBanner;
    private ImageView ad_defalt;
    private ListView mListView;
    private String url;
    private String title;
    ArrayList<BasketModle> mList = new ArrayList<>();
    myAdapter4 myAdapter4;
    ViewGroup bannerContainer;
    private View ad_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teach);
        OpenModle open = OpenModle.getOpen();

        // The caller must supply both extras: data() uses url as the request address and
        // iniTitle() uses title, so these reads come before both calls.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        iniTitle();

        ad_layout = findViewById(R.id.ad_layout);
        ImageView ad_all_img = (ImageView) findViewById(R.id.ad_all_img);
        // The image is requested before the visibility checks, so it loads even when the ad area
        // ends up hidden.
        ImageLoader.LoaderNetAD(this, open.getclass_pic_mr(), ad_all_img);

        // Only the exact value "open" shows the ad area, and inside it only "yes" shows the
        // covering image. For example, "open" with "no" gives a visible ad_layout with ad_all_img
        // gone, and any other first value hides ad_layout entirely.
        if (open.getClassroomad().equals("open")) {
            if (open.getclass_gg_fugai().equals("yes")) {
                ad_all_img.setVisibility(View.VISIBLE);
            } else {
                ad_all_img.setVisibility(View.GONE);
            }
            ad_layout.setVisibility(View.VISIBLE);
        } else {
            ad_layout.setVisibility(View.GONE);
        }
        mListView = (ListView) findViewById(R.id.list);
        // The adapter is attached while mList is still empty, so the list shows no rows until
        // data() succeeds.
        myAdapter4 = new myAdapter4();
        mListView.setAdapter(myAdapter4);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mList directly, the same way myAdapter4.getView reads it,
                // so the tapped row and the opened url match.
                String url = mList.get(position).getUrl();
                Intent intent = new Intent(TeachActivity.this, BasketWebActivity.class);
                intent.putExtra("web", url);
                startActivity(intent);

            }
        });
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                String url = mList.get(position).getUrl();
                String title = mList.get(position).getTitle();
                String picurl = mList.get(position).getCover();
                // Returning true consumes the long press, so the tap listener does not also fire
                // and open the page.
                share(title, url, picurl);
                return true;
            }
        });

        // This is called last so the adapter and listeners exist before any response arrives.
        data();

    }

    /**
     * This must run after setContentView because it looks up toolbar views. It registers this
     * activity as the click handler for back and share, which onClick handles.
     */
    private void iniTitle() {
        TextView mTextView = (TextView) findViewById(R.id.tool_bar_title);
        TextView iv_back = (TextView) findViewById(R.id.iv_back);
        TextView tv_share = (TextView) findViewById(R.id.tv_share);
        iv_back.setVisibility(View.VISIBLE);
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        mTextView.setText(title);
        rlBanner = findViewById(R.id.rl_ziLiao_banner);
        vpBanner = (ViewPager) findViewById(R.id.vp_ziLiao_banner);
        ad_defalt = (ImageView) findViewById(R.id.ad_defalt);
    }


    //分享的方法
    private void share(String title, String url, String pictureUrl) {
        OnekeyShare oks = new OnekeyShare();
        //不使用SSO
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText("本应用完全免费、不需要积累积分就能看篮球教学视频，意在帮助篮球爱好者学习篮球，提高篮球技术！");
        oks.setImageUrl(pictureUrl);
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(url);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("本应用完全免费、不需要积累积分就能看篮球教学视频，意在帮助篮球爱好者学习篮球，提高篮球技术！");
        // 网站名称
        oks.setSite("本应用完全免费、不需要积累积分就能看篮球教学视频，意在帮助篮球爱好者学习篮球，提高篮球技术！");
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.show(TeachActivity.this);
    }

    private void data() {
        // The dialog opened here is hidden in both onSuccess and onFailure, so neither outcome
        // leaves it on screen.
        MyProgressDialog.dialogShow(TeachActivity.this);
        AsyncHttpClientUtils.getInstance().get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                MyProgressDialog.dialogHide();
                // The body is decoded with the platform default charset.
                String str = new String(responseBody);
                Log.e("教学数据", str);
                // Clearing first makes a reload replace the list instead of appending to it.
                mList.clear();
                try {
                    JSONArray jsonArray = new JSONArray(str);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        // getString throws JSONException if any of the four keys is missing, which
                        // stops the loop at that element while the earlier items stay in mList.
                        // The value of "length" is stored, but getView does not display it.
                        String length = jsonObject.getString("length");
                        String title = jsonObject.getString("title");
                        String url = jsonObject.getString("url");
                        String cover = jsonObject.getString("cover");
                        mList.add(new BasketModle(length, cover, title, url));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This runs after the catch as well, so a parse error still shows whatever partial
                // or empty list was built.
                myAdapter4.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failed request leaves mList and the list unchanged and shows no message.
                MyProgressDialog.dialogHide();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                // The share button only shows a hint, because sharing is started by a long press
                // on a row.
                ToastUtil.toastShow(TeachActivity.this, "长按分享精彩内容~");
                break;
        }
    }

    /**
     * Holds a row's child views and is stored as the row's tag, so recycled rows skip
     * findViewById.
     */
    class ViewHolder {
        private TextView tv_title;
        private TextView textView7;
        private ImageView imageview;
        private ImageView im_vip;

    }

    public class myAdapter4 extends BaseAdapter {

        @Override
        public int getCount() {
            // The count follows mList, so notifyDataSetChanged after data() shows the new size.
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder viewHolder;
            // A row is inflated only when the ListView offers no recycled view.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.item, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_title = (TextView) view.findViewById(R.id.list);
                viewHolder.textView7 = (TextView) view.findViewById(R.id.textView7);
                viewHolder.imageview = (ImageView) view.findViewById(R.id.imageView8);
                viewHolder.im_vip = (ImageView) view.findViewById(R.id.im_vip);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.tv_title.setText(mList.get(position).getTitle());
            // Every bind resets textView7 and hides im_vip, so a recycled row carries no leftover
            // state from an earlier position.
            viewHolder.textView7.setText("");
            viewHolder.textView7.setTextColor(Color.parseColor("#000000"));
            viewHolder.im_vip.setVisibility(View.GONE);
            ImageLoader.LoaderNet(TeachActivity.this, mList.get(position).getCover(), viewHolder.imageview);
            return view;
        }
    }
}
