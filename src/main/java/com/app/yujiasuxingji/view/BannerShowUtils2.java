/*
 * Banner without notice text or section, showing every item.
 */
package com.app.yujiasuxingji.view;

import android.app.Activity;

import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * 球星的横幅
 */
public class BannerShowUtils2 extends BannerShowUtils {
    public BannerShowUtils2(Activity activity, int type, ConvenientBanner banner) {
        // With Integer.MAX_VALUE as count, min(count, size) is always the list size.
        super(activity, type, Integer.MAX_VALUE, banner, null, null);
    }
}
