/*
 * Shows a fixed list of eight basketball skill topics and opens TeachActivity with the chosen
 * topic's title and link. Title and Url are parallel arrays: the adapter draws its rows from
 * Title, and a row tap uses the same position to index both arrays. onCreate also routes the
 * toolbar's back and share buttons to onClick. It shows or hides the ad area from flags in the
 * OpenModle object. share() builds a OnekeyShare dialog around the link held in that model.
 */
package com.app.yujiasuxingji.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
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
import com.brimedor.utils.Constants;

public class JichuTeachActivity extends AppCompatActivity implements View.OnClickListener{

    private ListView mListView;
    /**
     * Index-aligned with Url: entry i here labels link i there, so reordering or adding to one
     * array needs the same change in the other.
     */
    private String[]Title={"运球","上篮","投篮","进攻","防守","篮板","传球","弹跳"};
    private String[]Url={Constants.yunqiu,Constants.shanglan,Constants.toulan,Constants.jingong,
            Constants.fanshou,Constants.lanban,Constants.chuanqiu,Constants.tantiao};
    private OpenModle open;
    private ViewPager vpBanner;

    private View rlBanner;

    private View ad_layout;
    private ImageView ad_defalt;
    ViewGroup bannerContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jichu_teach);
        // Kept in a field because share() reads the share link from it later, not just onCreate.
        open=OpenModle.getOpen();

        TextView tv_share= (TextView) findViewById(R.id.tv_share);
        TextView iv_back= (TextView) findViewById(R.id.iv_back);
        TextView tool_bar_title= (TextView) findViewById(R.id.tool_bar_title);
        tool_bar_title.setText("基础教学");
        iv_back.setVisibility(View.VISIBLE);
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setOnClickListener(this);


        iv_back.setOnClickListener(this);

        rlBanner = findViewById(R.id.rl_ziLiao_banner);
        vpBanner =  (ViewPager) findViewById(R.id.vp_ziLiao_banner);
        ad_defalt=(ImageView)findViewById(R.id.ad_defalt);
        ad_layout=findViewById(R.id.ad_layout);

        ImageView ad_all_img=(ImageView)findViewById(R.id.ad_all_img);
        // The ad area shows only when classroomad is exactly "open". The full-cover image inside
        // it also needs class_gg_fugai to be "yes". When the ad is off, ad_all_img keeps whatever
        // visibility the layout gives it.
        if(open.getClassroomad().equals("open")){
            if(open.getclass_gg_fugai().equals("yes")){
                ad_all_img.setVisibility(View.VISIBLE);
            }else {
                ad_all_img.setVisibility(View.GONE);
            }
            ad_layout.setVisibility(View.VISIBLE);
        }else {
            ad_layout.setVisibility(View.GONE);
        }

        mListView= (ListView) findViewById(R.id.gride);
        mListView.setAdapter(new myAdapter());
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i=new Intent(JichuTeachActivity.this,TeachActivity.class);
                // position comes straight from the list row. It stays inside Url because getCount
                // uses Title.length and both arrays hold eight entries. Tapping the third row
                // sends Constants.toulan with the third title.
                i.putExtra("url",Url[position]);
                i.putExtra("title",Title[position]);
                startActivity(i);
            }
        });
    }

    /**
     * The row count is Title.length. getItem and getItemId return placeholders, so the click
     * listener finds a row's data by position instead.
     */
    class myAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return Title.length;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is not reused; only the
            // tv_tabs_home label is filled in.
            View view=getLayoutInflater().inflate(R.layout.home_tabs_layout1,null);
            TextView tv_tabs_home= (TextView) view.findViewById(R.id.tv_tabs_home);
            tv_tabs_home.setText(Title[position]);
            return view;
        }
    }

    @Override
    public void onClick(View v) {
        // Both toolbar buttons share this listener, and the view id chooses between closing the
        // screen and sharing.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                share();
                break;
        }
    }

    private void share() {
        // The same link fills titleUrl, url and siteUrl below, so every share target points to one
        // address.
        String sharetext=open.getShareurl();
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle("《篮球教学助手》下载");
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(sharetext);
        oks.setText("本应用完全免费、不需要积累积分就能看篮球教学视频，意在帮助篮球爱好者学习篮球，提高篮球技术！");
        oks.setImageUrl("http://img.example/share_logo.png");
        oks.setUrl(sharetext);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("本应用完全免费、不需要积累积分就能看篮球教学视频，意在帮助篮球爱好者学习篮球，提高篮球技术！");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite("本应用完全免费、不需要积累积分就能看篮球教学视频，意在帮助篮球爱好者学习篮球，提高篮球技术！");
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(sharetext);

        // 启动分享GUI
        oks.show(this);

    }
}
