/*
 * Keeps a context set by initOptions and hands image loads to ImageLoader.LoaderNet2; displayImage
 * does nothing until initOptions has been called, and clearCache does nothing.
 */
package com.brimedor.utils.htpp;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.brimedor.utils.ImageLoader;

public class UILUtils {
    private static Context context;
    private static RequestManager with;


    public static void displayImage(String imageUrls, ImageView mImageView) {
        if (context != null) {
            ImageLoader.LoaderNet2(context,imageUrls, mImageView);

        }
    }

    public static void initOptions(Context context) {
       UILUtils.context = context;


    }

    public static void clearCache() {

    }
}
