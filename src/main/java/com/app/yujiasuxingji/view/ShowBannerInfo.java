/*
 * Shows a single ad image from OpenModle.getOpen() in a ViewPager and makes the banner view
 * visible. The constructor builds the image, starts loading it, wires the click to the web screen,
 * and installs a one-page adapter.
 */
package com.app.yujiasuxingji.view;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.yujiasuxingji.modle.OpenModle;
import com.app.yujiasuxingji.ui.BasketNewsWebActivity;
import com.brimedor.utils.ImageLoader;

/**
 * 在 ViewPager 里显示 OpenModle 的广告图，点击打开广告地址；加载前下面的默认图可见
 */
public class ShowBannerInfo {

    public ShowBannerInfo(final Activity activity, View banner, ViewPager viewPager, ImageView defaultImage) {
        final OpenModle open = OpenModle.getOpen();
        // One view reused as the only page; the adapter adds and removes this same object.
        final ImageView ad = new ImageView(activity);
        ad.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.LoaderNetAD(activity, open.getAdimg(), ad);
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasketNewsWebActivity.starActivity(activity, open.getAdurl(), "推荐");
            }
        });
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are matched by identity, since instantiateItem returns the view itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(ad);
                return ad;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(ad);
            }
        });
        banner.setVisibility(View.VISIBLE);
    }
}
