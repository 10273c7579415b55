/*
 * Shows a banner and a grid of star entries. onCreateView inflates the layout once and sets up the
 * banner, grid and title bar, then iniData downloads a JSON list into mjordan and notifies the
 * adapter. Tapping a grid item opens StarActivity with that entry's video url and title. The
 * banner turns while the fragment is resumed, and the share button builds a OnekeyShare from
 * OpenModle.
 */
package com.app.yujiasuxingji.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.activity.StarActivity;
import com.app.yujiasuxingji.modle.OpenModle;
import com.app.yujiasuxingji.utils.GsonUtil;
import com.app.yujiasuxingji.view.BannerShowUtils2;
import com.app.yujiasuxingji.widget.GridView_ScrollView;
import com.app.yujiasuxingji.widget.ModleJordan;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;
import com.brimedor.utils.AsyncHttpClientUtils;
import com.brimedor.utils.Constants;
import com.brimedor.utils.ImageLoader;
import com.brimedor.utils.MyProgressDialog;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class StarFragment extends Fragment implements View.OnClickListener {
    private View view;
    private ConvenientBanner mConvenientBanner;
    private TextView tvshare;
    private GridView_ScrollView mgride1;
    LayoutInflater inflater;
    private OpenModle open;
    private TextView tv_gg;
    /**
     * Holds the grid's data. The adapter, the item click listener and iniData all use this list,
     * and the adapter is notified after each refill.
     */
    List<ModleJordan.ResultBean.AaBean> mjordan = new ArrayList<>();
    private myadapter myadapter;
    private TextView tool_bar_title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.inflater = inflater;
        open = OpenModle.getOpen();
        // The layout is inflated and the data loaded only once; later calls return the kept view
        // without another request.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_star, container, false);
            // iniUI must run before iniData, because the success callback uses myadapter and
            // tv_gg.
            iniUI();
            iniTitleUI();
            iniData();
        }
        return view;
    }

    private void iniTitleUI() {
        tool_bar_title = (TextView) view.findViewById(R.id.tool_bar_title);
        tvshare= (TextView) view.findViewById(R.id.tv_share);
        tool_bar_title.setVisibility(View.VISIBLE);
        tvshare.setVisibility(View.VISIBLE);
        tvshare.setOnClickListener(this);
        tool_bar_title.setText("健身明星风采");
        tvshare.setText("分享");
    }

    private void iniData() {
        MyProgressDialog.dialogShow(getActivity());
        // A loopj response handler posts its callbacks to the looper of the thread that created
        // it, here the main thread, so the list and views can be updated directly in the
        // callbacks.
        AsyncHttpClientUtils.getInstance().get(Constants.qiuxing, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String s = new String(responseBody);
                MyProgressDialog.dialogHide();
                // The list is replaced, not appended to. It is cleared and then filled from
                // result.aa of the parsed ModleJordan.
                mjordan.clear();
                ModleJordan modleJordan = GsonUtil.buildGson().fromJson(s, ModleJordan.class);
                List<ModleJordan.ResultBean.AaBean> jordan = modleJordan.getResult().getAa();
                mjordan.addAll(jordan);
                myadapter.notifyDataSetChanged();
                // tv_gg stays hidden until the first successful load.
                tv_gg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                MyProgressDialog.dialogHide();
                // No toast once the fragment has left its activity.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void iniUI() {
        mConvenientBanner = (ConvenientBanner) view.findViewById(R.id.convenientBanner);
        // The object is created only for its effect on mConvenientBanner, and the value 2 is
        // passed to it as it is.
        new BannerShowUtils2(getActivity(), 2, mConvenientBanner);
        tv_gg = (TextView) view.findViewById(R.id.tv_gg);
        mgride1= (GridView_ScrollView) view.findViewById(R.id.gride);
        myadapter = new myadapter();
        mgride1.setAdapter(myadapter);
        mgride1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), StarActivity.class);
                // The position i indexes mjordan directly, matching the order in which getView
                // builds the rows.
                intent.putExtra("url", mjordan.get(i).getVideoUrl());
                intent.putExtra("title", mjordan.get(i).getTitle());
                // The options bundle from makeSceneTransitionAnimation lets StarActivity open with
                // a scene transition.
                startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity()).toBundle());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                share();
                break;
        }
    }

    private void share() {
        String sharetext = open.getShareurl();
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("《健身大师》下载");
        oks.setTitleUrl(sharetext);
        oks.setText(open.getSharetext());
        oks.setImageUrl(open.getSharepic());
        oks.setUrl(sharetext);
        oks.setComment(open.getSharetext());
        oks.setSite(open.getSharetext());
        oks.setSiteUrl(sharetext);
        // 启动分享GUI
        oks.show(getActivity());
    }

    @Override
    public void onStart() {
        tv_gg.requestFocus();
        super.onStart();
    }

    @Override
    public void onResume() {
        MobclickAgent.onResume(getActivity());
        super.onResume();
        // The banner flips every 15000 ms while the fragment is resumed; onStop stops it.
        mConvenientBanner.startTurning(15000);
    }

    @Override
    public void onPause() {
        // Paired with the MobclickAgent.onResume call so the analytics library can time this
        // screen.
        MobclickAgent.onPause(getActivity());
        super.onPause();
    }

    @Override
    public void onStop() {
        // 停止翻页
        mConvenientBanner.stopTurning();
        super.onStop();
    }

    /**
     * Serves rows straight from mjordan. getItem returns null and getItemId returns 0, so callers
     * work from positions only. Each getView call inflates a new row from layout_basket_item_star.
     */
    private class myadapter extends BaseAdapter {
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            View view1 = inflater.inflate(R.layout.layout_basket_item_star, null);
            TextView tv_title = (TextView) view1.findViewById(R.id.tv_title);
            TextView tv_subtitle = (TextView) view1.findViewById(R.id.tv_subtitle);
            ImageView image = (ImageView) view1.findViewById(R.id.image);
            ModleJordan.ResultBean.AaBean aaBean = mjordan.get(i);
            tv_title.setText(aaBean.getTitle());
            tv_subtitle.setText(aaBean.getDescription());
            // The row's image is loaded from the entry's picture URL through ImageLoader.
            ImageLoader.LoaderNet(getActivity(), aaBean.getPictureUrl(), image);
            return view1;
        }
    }
}
