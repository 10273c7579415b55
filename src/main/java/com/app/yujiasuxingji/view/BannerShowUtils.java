/*
 * Fetches a banner list for a type and shows it in a ConvenientBanner. The constructor starts the
 * request. On success, show builds one image page per kept item, sets up clicks that route through
 * open, and fills the optional notice text and section. A failed request leaves the views
 * untouched.
 */
package com.app.yujiasuxingji.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.yujiasuxingji.activity.StarActivity;
import com.app.yujiasuxingji.modle.Banermodle;
import com.app.yujiasuxingji.ui.BasketNewsWebActivity;
import com.app.yujiasuxingji.utils.GsonUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.brimedor.utils.AsyncHttpClientUtils;
import com.brimedor.utils.Constants;
import com.brimedor.utils.ImageLoader;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载 type 对应的横幅（最多 count 条）显示在 ConvenientBanner 里，点击打开该条的地址；
 * 有 tv_gg 时显示第一条的公告，加载后显示 section
 */
public class BannerShowUtils {
    private final Activity activity;
    private final int count;
    private final ConvenientBanner banner;
    private final TextView tv_gg;
    private final View section;
    /**
     * Items currently shown. The click listener indexes into this list, so it must match the pages
     * given to the banner.
     */
    private final List<Banermodle> items = new ArrayList<>();

    public BannerShowUtils(Activity activity, int type, int count, ConvenientBanner banner, TextView tv_gg, View section) {
        this.activity = activity;
        this.count = count;
        this.banner = banner;
        this.tv_gg = tv_gg;
        this.section = section;
        // The URL is the banner prefix, then the type, then ".json"; type 2 requests banner2.json
        // under the host.
        AsyncHttpClientUtils.getInstance().get(Constants.banner + type + ".json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The response bytes are decoded with the platform default charset and parsed as a
                // JSON array of Banermodle.
                List<Banermodle> list = GsonUtil.buildGson().fromJson(new String(responseBody),
                        new TypeToken<List<Banermodle>>() {
                        }.getType());
                show(list);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            }
        });
    }

    private void show(List<Banermodle> list) {
        items.clear();
        // Keeps the first count items: count 3 with 5 items keeps 3, and with 2 items keeps 2.
        // subList is only a view, so the copy into items is what gets kept.
        items.addAll(list.subList(0, Math.min(count, list.size())));
        List<View> pages = new ArrayList<>();
        for (Banermodle item : items) {
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.LoaderNet(activity, item.getTitlepic(), image);
            pages.add(image);
        }
        banner.setPages(pages);
        banner.setOnItemClickListener(new ConvenientBanner.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position is the page index, which is also the index into items.
                open(items.get(position));
            }
        });
        // Both tv_gg and section are optional; null skips them, which is what the subclasses pass.
        if (tv_gg != null && !items.isEmpty()) {
            tv_gg.setText(items.get(0).getNoticegg());
        }
        if (section != null) {
            section.setVisibility(View.VISIBLE);
        }
    }

    // 与列表相同：".json" 打开视频列表，其余打开网页
    private void open(Banermodle item) {
        // Any address containing ".json" is treated as a video list: "a/b.json" opens
        // StarActivity, and anything else opens the web page. Both screens receive the item title.
        String url = item.getTitleSub();
        Intent intent;
        if (url.contains(".json")) {
            intent = new Intent(activity, StarActivity.class);
            intent.putExtra("url", url);
        } else {
            intent = new Intent(activity, BasketNewsWebActivity.class);
            intent.putExtra("web", url);
        }
        intent.putExtra("title", item.getTitle());
        activity.startActivity(intent);
    }
}
