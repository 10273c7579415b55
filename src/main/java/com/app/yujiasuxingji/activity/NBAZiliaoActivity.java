/*
 * Shows a grid of NBA teams for one conference, chosen by the "nba" intent extra: "0" selects the
 * western arrays in Constant (xibu, xibuUrl, xibuPic), and any other value selects the eastern
 * ones (dbu, dbuUrl, dbuPic). initTitleUI runs before iniUI because it stores nba, which the
 * title, the adapter's count and rows, and the click handler all branch on. Tapping a cell opens
 * NBAWebActivity with that team's URL and name. An ad area is shown or hidden according to
 * OpenModle flags.
 */
package com.app.yujiasuxingji.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.activity.base.BaseActivity2;
import com.app.yujiasuxingji.modle.OpenModle;
import com.app.yujiasuxingji.ui.NBAWebActivity;
import com.app.yujiasuxingji.utils.Constant;
import com.brimedor.utils.ImageLoader;

public class NBAZiliaoActivity extends BaseActivity2 implements View.OnClickListener{
/**
 * Holds the "nba" extra; every branch below calls equals on it, so the extra must be present.
 */
private String nba;
    ViewGroup bannerContainer;
    private View ad_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbaziliao);
        OpenModle open = OpenModle.getOpen();
        initTitleUI();
        iniUI();
        ad_layout = findViewById(R.id.ad_layout);
        ImageView ad_all_img = (ImageView) findViewById(R.id.ad_all_img);
        // The ad image is requested before its visibility is decided, so it is loaded even when
        // the ad area ends up hidden.
        ImageLoader. LoaderNetAD(this,open.getstar_pic_mr() ,ad_all_img);
        // ad_layout is visible only when getStarad returns "open", and the full-cover image inside
        // it only when getstar_gg_fugai also returns "yes".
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

    }
    private void iniUI() {
        GridView mGridView = (GridView) findViewById(R.id.gride);
        mGridView.setAdapter(new nbaAdapter());
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(NBAZiliaoActivity.this,NBAWebActivity.class);
                // Position i indexes the same arrays the adapter counts, so xibuUrl and dbuUrl
                // must have at least as many entries as xibu and dbu.
                if (nba.equals("0")){
                    intent.putExtra("web", Constant.xibuUrl[i]);
                    intent.putExtra("title", Constant.xibu[i]);
                } else {
                    intent.putExtra("web", Constant.dbuUrl[i]);
                    intent.putExtra("title", Constant.dbu[i]);
                }
                startActivity(intent);

            }
        });
    }

    private void initTitleUI() {
        nba = getIntent().getStringExtra("nba");
        TextView tv_title_1 = (TextView) findViewById(R.id.tool_bar_title);
        if (nba.equals("0")) {
            tv_title_1.setText("NBA西部联盟球队资料");
        } else {
            tv_title_1.setText("NBA东部联盟球队资料");
        }
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initLoadData() {

    }

    /**
     * Closes the screen when the clicked view has id iv_back; other ids are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * getItem and getItemId return fixed placeholders, so the click handler depends only on the
     * position.
     */
    class nbaAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // The row count comes from the name array of the chosen conference; picture and URL
            // arrays are indexed with the same positions.
            return nba.equals("0")?Constant.xibu.length: Constant.dbu.length;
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call rather than reusing the passed-in view;
            // tv_subtitle is looked up but keeps its layout text.
            View inflate = getLayoutInflater().inflate(R.layout.layout_nbazl_item, null);
            TextView tv_title =(TextView)inflate.findViewById(R.id.tv_title);
            TextView tv_subtitle=(TextView)inflate.findViewById(R.id.tv_subtitle);
            ImageView image = (ImageView)inflate.findViewById(R.id.image);
            if (nba.equals("0")){
                tv_title.setText(Constant.xibu[i]);
                ImageLoader. LoaderSplash(NBAZiliaoActivity.this,Constant.xibuPic[i],image);
            } else {
                tv_title.setText(Constant.dbu[i]);
                ImageLoader. LoaderSplash(NBAZiliaoActivity.this,Constant.dbuPic[i],image);
            }
            return inflate;
        }
    }
}
