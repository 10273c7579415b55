/*
 * Builds the home screen once, starts continuous location updates and loads a JSON home feed into
 * a banner and two grids. onCreateView inflates the layout, finds the views, wires the adapters
 * and sends the first request. The response handler refills the shared lists mRollPictures and
 * mcourses, which the two adapters and the click listeners read by position. A pull from the top
 * repeats the request. The location listener writes the city and coordinates to SharedPreUtils,
 * and the share button builds a one-key share dialog from OpenModle values.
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

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.app.yujiasuxingji.Constant;
import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.activity.StarActivity;
import com.app.yujiasuxingji.modle.HomeModle;
import com.app.yujiasuxingji.modle.HomeModleList;
import com.app.yujiasuxingji.modle.OpenModle;
import com.app.yujiasuxingji.ui.BasketNewsWebActivity;
import com.app.yujiasuxingji.utils.GsonUtil;
import com.app.yujiasuxingji.view.BannerShowUtils;
import com.app.yujiasuxingji.widget.GridView_ScrollView;
import com.app.yujiasuxingji.widget.ModleJordan;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.umeng.analytics.MobclickAgent;
import com.brimedor.utils.AsyncHttpClientUtils;
import com.brimedor.utils.Constants;
import com.brimedor.utils.ImageLoader;
import com.brimedor.utils.MyProgressDialog;
import com.brimedor.utils.SharedPreUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the share button and as the refresh listener for srlForum, which
 * initRefresh registers.
 */
public class HomeFragment1 extends Fragment implements View.OnClickListener, SwipyRefreshLayout.OnRefreshListener{
    private View homeview;
    private SwipyRefreshLayout srlForum;
    public static  boolean aa = true;
    /**
     * Static, so every instance shares these; onCreateView sets both to true each time it builds
     * the view.
     */
    public static boolean isFirst;
    public static boolean iscity;
    /**
     * Created in initLocation; onStop and onDestroy each release it and set it to null, so
     * whichever runs second skips the release.
     */
    private AMapLocationClient locationClient = null;
    private View ad_layout;
    private TextView tool_bar_title;
    private TextView tvshare;
    private TextView tv_gg;
    private View view;
    private GridView_ScrollView gride1;
    private AMapLocationClientOption locationOption = null;
    LayoutInflater inflater;
    private OpenModle open;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept in a field because both adapters' getView methods inflate their rows with it.
        this.inflater=inflater;
        // Must run before the location callback, which writes through SharedPreUtils.
        SharedPreUtils.init(getContext());
        open=OpenModle.getOpen();
        // The inflated tree is cached in view. When the fragment's view is requested again, the
        // same tree comes back and location, UI and data setup are skipped.
        if (view == null) {

            initLocation();
            startLocation();

            isFirst = true;
            iscity = true;
            view = inflater.inflate(R.layout.fragment_home1, container, false);
            // initUI must run before iniData because the response handler notifies both adapters
            // that initUI creates. srlForum is assigned later, in initRefresh, which still comes
            // before the handler's callback.
            initUI();
            iniData();
            // Runs after initUI, so tv_gg and homeview are already assigned when they are passed
            // to BannerShowUtils.
            convenientBanner = (ConvenientBanner) view.findViewById(R.id.convenientBanner);
            new BannerShowUtils(getActivity(), 0, 4, convenientBanner, tv_gg, homeview);
            initRefresh();
        }
        return view;
    }
    /**
     * Shows a progress dialog and sends an asynchronous GET to Constants.home. Both callbacks hide
     * the dialog and stop the refresh spinner, so a pull-to-refresh always ends either way.
     */
    private void iniData() {
        MyProgressDialog.dialogShow(getActivity());
        AsyncHttpClientUtils.getInstance().get(Constants.home, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // new String(byte[]) decodes with the platform default charset.
                String s = new String(responseBody);
                srlForum.setRefreshing(false);
                MyProgressDialog.dialogHide();
                Log.e("首页", s);
                // The lists are cleared before addAll, so each refresh replaces the items rather
                // than appending duplicates.
                mcourses.clear();
                mRollPictures.clear();
                HomeModleList homemodlelist = GsonUtil.buildGson().fromJson(s, HomeModleList.class);
             List<HomeModleList.ResultBean.RollPicturesBean> rollPictures= homemodlelist.getResult().getRollPictures();
               List<HomeModleList.ResultBean.CoursesBean> courses= homemodlelist.getResult().getCourses();

               mRollPictures.addAll(rollPictures);
                 mcourses.addAll(courses);
                // Both adapters take their counts from the lists just refilled, so the grids
                // redraw with the new sizes.
                myGrideAdapter.notifyDataSetChanged();
                myGrideAdapter1.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                MyProgressDialog.dialogHide();
                // On failure the lists keep their previous contents, so the grids still show the
                // last successful feed.
                srlForum.setRefreshing(false);
            }
        });
    }

    private ConvenientBanner convenientBanner;

    //声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {

            if (null != aMapLocation) {

                StringBuffer sb = new StringBuffer();

                //errCode等于0代表定位成功，其他的为定位失败

                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    // city1 is set only on a successful fix. On failure it keeps its last value,
                    // which is null before any success; key_city is then left as it was.
                    city1 = aMapLocation.getCity();
                    province1 = aMapLocation.getProvince();
                    // Stored as strings by concatenation, e.g. a longitude of 116.397 becomes
                    // "116.397".
                    SharedPreUtils.putString("Longitude", aMapLocation.getLongitude() + "");
                    SharedPreUtils.putString("Latitude", aMapLocation.getLatitude() + "");
                    Log.e("定位城市", city1);

                } else {

                    sb.append("定位失败" + "\n");

                    sb.append("错误码:" + aMapLocation.getErrorCode() + "\n");

                    Log.e("定位城市", "错误" + aMapLocation.getErrorCode());


                }

                // Runs on every callback, including failed ones, so after one success each later
                // callback rewrites the last known city.
                if (city1 != null) {
                    SharedPreUtils.putString(Constant.KEY_City, city1);
                    Log.e("定位城市", city1);
                }

            }
        }

    };
    /**
     * city1 and province1 hold the values from the latest successful fix; the listener never
     * assigns city or province.
     */
    String city, city1, province, province1;

    // 去掉最后一个字符（如"市"）
    public static String extractLocation1(String string) {
        // Drops the final character, e.g. "北京市" gives "北京". An empty string throws
        // StringIndexOutOfBoundsException, because the end index would be -1.
        return string.substring(0, (string.length() - 1));
    }

    //初始化定位
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位参数
        locationOption = getDefaultOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);


    }

    /**
     * Requires initLocation to have run first; otherwise locationClient is null. The option is
     * applied again before starting.
     */
    private void startLocation() {
        // 重新设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }


    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // High-accuracy mode with continuous 2-second updates. Address lookup is on, so the fix
        // carries the city and province the listener reads. Network requests time out after 30000
        // ms, and cached locations may be used.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // setLocationProtocol is a static call, so it sets the protocol for every client, not only
        // this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }

    @Override
    public void onDestroy() {
        // Releases the client only if onStop has not already done so.
        if (null != locationClient) {
            // 释放定位客户端
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStop() {
        // Stops and releases the location client each time the fragment stops.
        if(locationClient!=null) {
            Log.e("onStop", "onStop");
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }

        super.onStop();
    }

    @Override
    public void onStart() {
        Log.e("onStart", "onStart");
        // tv_gg is assigned in initUI, which onCreateView runs before the fragment first starts.
        tv_gg.requestFocus();
        super.onStart();
    }

    @Override
    public void onResume() {
        // Paired with MobclickAgent.onPause in onPause to mark the page session for Umeng
        // analytics.
        MobclickAgent.onResume(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.e("onPause", "onPause");

        MobclickAgent.onPause(getActivity());
        super.onPause();
    }

    /**
     * The local gride shows mRollPictures through myGrideAdapter1. The field gride1 shows mcourses
     * through myGrideAdapter. Only the share text view gets a click listener.
     */
    private void initUI() {
        ad_layout=view.findViewById(R.id.ad_layout);
        homeview=view.findViewById(R.id.basket_ket);
        tool_bar_title=(TextView)view.findViewById(R.id.tool_bar_title) ;
        tv_gg=(TextView)view.findViewById(R.id.tv_gg) ;

        tool_bar_title.setText("精彩首页");
        tool_bar_title.setVisibility(View.VISIBLE);
        tvshare=(TextView)view.findViewById(R.id.tv_share);
        tvshare.setVisibility(View.VISIBLE);
        tvshare.setOnClickListener(this);
          GridView_ScrollView gride = (GridView_ScrollView) view.findViewById(R.id.gride);

        gride1 = (GridView_ScrollView) view.findViewById(R.id.listview);
         myGrideAdapter = new myGrideAdapter();
      myGrideAdapter1 = new myGrideAdapter1();
        gride.setAdapter(myGrideAdapter1);
        gride1.setAdapter(myGrideAdapter);
        gride1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String webUrl=mcourses.get(i).getVideoUrl();
                        if(webUrl.contains(".json")){
                            Intent intent =new Intent(getActivity(), StarActivity.class);
                            intent.putExtra("url", mcourses.get(i).getVideoUrl());
                            intent.putExtra("title", mcourses.get(i).getTitle());
                            startActivity(intent);
                        }else {
                            Intent intent =new Intent(getActivity(), BasketNewsWebActivity.class);
                            intent.putExtra("web", webUrl);
                            intent.putExtra("title", mcourses.get(i).getTitle());
                            startActivity(intent);
                        }

            }
        });

        // Same routing as the course grid, but it indexes mRollPictures by the clicked position.
        gride.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String videoUrl=   mRollPictures.get(position).getVideoUrl();
                if(videoUrl.contains(".json")){
                    Intent intent=new Intent(getActivity(), StarActivity.class);
                    intent.putExtra("url", mRollPictures.get(position).getVideoUrl());
                    intent.putExtra("title", mRollPictures.get(position).getTitle());

                    startActivity(intent);
                }else {
                    Intent intent=new Intent(getActivity(), BasketNewsWebActivity.class);
                    intent.putExtra("web", videoUrl);
                    intent.putExtra("title", mRollPictures.get(position).getTitle());

                    startActivity(intent);}
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only tv_share is registered with this listener, so any other id falls through without
        // action.
        switch (view.getId()) {
            case R.id.tv_share:
                share();
                break;

        }
    }


    private void share() {
        // open comes from OpenModle.getOpen() in onCreateView. The share URL fills the title link,
        // the link and the site URL; the share text fills the body, the comment and the site name.
        String sharetext=open.getShareurl();
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle("《健身大师》下载");
        // titleUrl跳转链接
        oks.setTitleUrl(sharetext);
        // text是分享文本
        oks.setText(open.getSharetext());
        // 分享图片
        oks.setImageUrl(open.getSharepic());
        // 分享链接
        oks.setUrl(sharetext);
        // comment是对这条分享的评论
        oks.setComment(open.getSharetext());
        // site是分享此内容的网站名称
        oks.setSite(open.getSharetext());
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(sharetext);
        // 启动分享GUI
        oks.show(getActivity());
    }
    List<HomeModle.InfoBean.ListBean> list;


    private String[] imgdurl = {"http://img02.tooopen.com/images/20151211/tooopen_sy_151505822434.jpg"
            , "http://img4.imgtn.bdimg.com/it/u=1472192762,1746390827&fm=214&gp=0.jpg", "http://cdn.example/l3.jpg", "http://wscdn.miaopai.com/stream/Uynzelss7Gl9XRSt5Nc0-w___tmp_11_419_.jpg"};
    private myGrideAdapter1 myGrideAdapter1;
    private myGrideAdapter myGrideAdapter;
    List<ModleJordan.ResultBean.AaBean> mList1=new ArrayList<ModleJordan.ResultBean.AaBean>();
    /**
     * Written only by the iniData success handler. Read by myGrideAdapter1 and the banner grid's
     * click listener.
     */
    List<HomeModleList.ResultBean.RollPicturesBean> mRollPictures=new ArrayList<HomeModleList.ResultBean.RollPicturesBean>();
    /**
     * Written only by the iniData success handler. Read by myGrideAdapter and gride1's click
     * listener.
     */
    List<HomeModleList.ResultBean.CoursesBean> mcourses=new ArrayList<HomeModleList.ResultBean.CoursesBean>();
    /**
     * Adapter for the roll pictures. getItem returns null and getItemId returns 0, so the click
     * listeners look items up by position in mRollPictures instead.
     */
    public class myGrideAdapter1 extends BaseAdapter {
        @Override
        public int getCount() {
            return mRollPictures.size();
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
        public View getView(int i, View v, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A recycled row carries its ViewHolder in its tag, so the findViewById lookups run
            // once per row view; only the title and image are filled.
            if (v == null) {
                v = inflater.inflate(R.layout.layout_home_grid_item, null);
                viewHolder = new ViewHolder();
                viewHolder.title = (TextView) v.findViewById(R.id.title);
                viewHolder.subtitle = (TextView) v.findViewById(R.id.subtitle);
                viewHolder.img = (ImageView) v.findViewById(R.id.img);
                v.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) v.getTag();
            }
            viewHolder.title.setText(mRollPictures.get(i).getTitle());

            // Loads the picture into a circular image, unlike the course grid, which uses
            // LoaderNet.
            ImageLoader.LoaderCircleNetHeadStar(getActivity(), mRollPictures.get(i).getPictureUrl(), viewHolder.img);
            return v;
        }

        class ViewHolder {
            private TextView title;
            private TextView subtitle;
            private ImageView img;
        }
    }

    /**
     * Adapter for the courses. It inflates a new row on every getView call and never uses the
     * passed-in view, then fills the title, description and picture.
     */
    public class myGrideAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mcourses.size();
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
            View vv = inflater.inflate(R.layout.layout_home_grid_item1, null);
            TextView mTextView = (TextView) vv.findViewById(R.id.title);
            TextView subtitle = (TextView) vv.findViewById(R.id.subtitle);
            ImageView img = (ImageView) vv.findViewById(R.id.img);
            mTextView.setText(mcourses.get(i).getTitle());
            subtitle.setText(mcourses.get(i).getDescription());
            ImageLoader.LoaderNet(getActivity(), mcourses.get(i).getPictureUrl(), img);
            return vv;
        }
    }

    static class ViewHolder {
        private TextView title;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            iniData();

        } else {
            srlForum.setRefreshing(false);
        }
    }

    private void initRefresh() {
        // Called last in onCreateView, after iniData has sent its request; the request's callback
        // arrives later and uses srlForum.
        srlForum = (SwipyRefreshLayout) view.findViewById(R.id.srl_forum);
        srlForum.setColorSchemeResources(R.color.bg_home_seleted);
        srlForum.setProgressBackgroundColor(R.color.colorPrimary);
        srlForum.setOnRefreshListener(this);
    }
}
