/*
 * Shows a grid of basketball lessons loaded from the classroom endpoint, with a banner and a share
 * button in the title bar. onCreateView inflates the layout once and keeps it in view, then wires
 * the grid, starts the request and sets up the title bar; later calls return the same view without
 * reloading. The response handler fills the shared mList, which both the inner adapter and the
 * grid click listener read by position, then refreshes the adapter and reveals the content block.
 * Tapping an item opens either a native screen or a web page, depending on its video URL. Resume
 * and pause are reported to the Umeng analytics agent.
 */
package com.app.yujiasuxingji.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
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
import com.app.yujiasuxingji.ui.BasketNewsWebActivity;
import com.app.yujiasuxingji.utils.GsonUtil;
import com.app.yujiasuxingji.view.BannerShowUtils1;
import com.app.yujiasuxingji.widget.GridView_ScrollView;
import com.app.yujiasuxingji.widget.ListView_ScrollView;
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

/**
 * 篮球的课堂
 */
public class BasketFragment extends Fragment implements View.OnClickListener{
    /**
     * Root view, inflated on the first onCreateView call and returned unchanged afterwards, so
     * setup and the data request run once per fragment instance.
     */
    private View view;


    /**
     * Kept from onCreateView so the adapter can inflate item rows later.
     */
    LayoutInflater inflater;
    private ConvenientBanner mConvenientBanner;
    /**
     * Content block that the success handler makes visible after the lessons are loaded.
     */
    private View basket_ket;
    private myadapter myadapter;
    private GridView_ScrollView mgride;
    /**
     * Backing list shared by the adapter, the item click listener and the response handler. It is
     * refilled in place and never reassigned, so the adapter keeps pointing at the current items.
     */
    List<ModleJordan.ResultBean.AaBean> mList=new ArrayList<ModleJordan.ResultBean.AaBean>();
    /**
     * Settings singleton that supplies the share link, text and image; it is fetched again on
     * every onCreateView call.
     */
    private OpenModle open;

    public BasketFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater=inflater;
        open = OpenModle.getOpen();
        if(view == null) {
            view = inflater.inflate(R.layout.fragment_basket, container, false);
            // iniUI must run before initData, because the response handler uses myadapter and
            // basket_ket created there.
            iniUI();
            initData();
            iniTitleUI();
        }
        return view;
    }

    private void iniTitleUI() {
        TextView tv_share=(TextView)view.findViewById(R.id.tv_share);
        TextView tool_bar_title = (TextView) view.findViewById(R.id.tool_bar_title);
        tool_bar_title.setText("课堂教学");
        tool_bar_title.setVisibility(View.VISIBLE);
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               share();
            }
        });
    }

    /**
     * Fills a one-key share sheet. shareurl becomes the title link, the page URL and the site URL;
     * sharetext becomes the text, the comment and the site name; sharepic becomes the image.
     */
    private void share() {
        String sharetext = open.getShareurl();
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle("《篮球教学大师》下载");
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(sharetext);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(open.getSharetext());
        // imageUrl是图片的网络地址
        oks.setImageUrl(open.getSharepic());
        // url在微信、微博，Facebook等平台中使用
        oks.setUrl(sharetext);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(open.getSharetext());
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(open.getSharetext()
        );
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(sharetext);
        oks.show(getActivity());
    }

    /**
     * Fetches the lesson list with a GET request while a progress dialog is shown. Both callbacks
     * hide the dialog.
     */
    private void  initData(){
        MyProgressDialog.dialogShow(getActivity());
        AsyncHttpClientUtils.getInstance().get(Constants.classroom, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The response bytes are decoded with the platform's default charset.
                String s = new String(responseBody);
                Log.e("课堂json",s);
                MyProgressDialog.dialogHide();
                // Clear, add, then notify, in that order: the adapter reads mList directly, so it
                // must be told only after the list holds the new items.
                mList.clear();
                // Gson parses the body into ModleJordan; the lessons are the aa list inside
                // result.
                ModleJordan modleJordan = GsonUtil.buildGson().fromJson(s,ModleJordan.class);
                ModleJordan.ResultBean result = modleJordan.getResult();
                List<ModleJordan.ResultBean.AaBean> aa = result.getAa();
                mList.addAll(aa);
                myadapter.notifyDataSetChanged();
                basket_ket.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                MyProgressDialog.dialogHide();
                // No toast once the fragment has left its activity.
                if (getContext() != null) {
                    Toast.makeText(getContext(),"加载失败",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    private void iniUI() {
        basket_ket=view.findViewById(R.id.basket_ket);
         mConvenientBanner = (ConvenientBanner) view.findViewById(R.id.convenientBanner);
        // The banner helper is built with the activity and the banner view, and the instance
        // itself is not kept.
        new BannerShowUtils1(getActivity(), 1, mConvenientBanner);
        mgride = (GridView_ScrollView) view.findViewById(R.id.gride);
        ListView_ScrollView listView = (ListView_ScrollView) view.findViewById(R.id.list);

        myadapter = new myadapter();
        mgride . setAdapter(myadapter);
        mgride.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item's video URL picks the screen. A URL containing ".json", such as one
                // ending in lesson.json, opens StarActivity with the URL under "url"; any other
                // URL opens BasketNewsWebActivity with it under "web". Both screens get the title.
                String s = mList.get(position).getVideoUrl();
                if (s.contains(".json")){
                    Intent intent = new Intent(getActivity(), StarActivity.class);
                    intent.putExtra("url",s);
                    intent.putExtra("title",mList.get(position).getTitle());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), BasketNewsWebActivity.class);
                    intent.putExtra("web",s);
                    intent.putExtra("title",mList.get(position).getTitle());
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
    /**
     * Adapter over mList: the count follows the list size and rows are read by position. getItem
     * and getItemId return null and 0, so the click listener reads mList itself.
     */
    private class myadapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0 ;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A row is inflated and its views cached in a ViewHolder tag only when no recycled
            // view is passed in. Recycled rows reuse that tag, so every row is rebound with the
            // current item below.
            if (convertView==null){
                viewHolder=new ViewHolder();
                convertView =inflater.inflate(R.layout.layout_basket_item,null);
                viewHolder.tv_title=(TextView)convertView.findViewById(R.id.tv_title);
                viewHolder.tv_subtitle=(TextView)convertView.findViewById(R.id.tv_subtitle);
                viewHolder.image=(ImageView)convertView.findViewById(R.id.image);
                convertView.setTag(viewHolder);
            }else {
                viewHolder=(ViewHolder)convertView.getTag();
            }
            viewHolder.tv_title.setText( mList.get(position).getTitle());
            viewHolder.tv_subtitle.setText(mList.get(position).getDescription());
            // Each bind loads the item's picture from the network into the row's image view.
            ImageLoader.LoaderNet(getActivity(),mList.get(position).getPictureUrl(),viewHolder.image);
            return convertView;
        }
        class ViewHolder{
            private TextView tv_title;
            private TextView tv_subtitle;
            private ImageView image;
        }
    }



    @Override
    public void onStart() {
        super.onStart();

    }



    @Override
    public void onResume() {
        // Page visits are reported to the Umeng analytics agent here and in onPause.
        MobclickAgent.onResume(getActivity());
        super.onResume();
    }
    @Override
    public void onPause() {
        MobclickAgent.onPause(getActivity());
        super.onPause();
    }



    @Override
    public void onStop() {
        super.onStop();
    }

}
