/*
 * Banner without notice text or section, showing every item.
 */
package com.app.yujiasuxingji.view;

import android.app.Activity;

import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * 课堂的横幅
 */
public class BannerShowUtils1 extends BannerShowUtils {
    public BannerShowUtils1(Activity activity, int type, ConvenientBanner banner) {
        // With Integer.MAX_VALUE as count, min(count, size) is always the list size.
        super(activity, type, Integer.MAX_VALUE, banner, null, null);
    }
}
