/*
 * Loads remote images into ImageView widgets with Glide and shows the placeholder drawable while
 * each request runs. Every public method starts from the same request, with URL and placeholder
 * set. LoaderNet, LoaderNet2 and LoaderSplash pass that request on unchanged, and LoaderNetAD adds
 * center cropping. The head-image method rebuilds the request as a bitmap load, so the decoded
 * result can be wrapped in a circular drawable before display.
 */
package com.brimedor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.app.yujiasuxingji.R;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide 加载网络图片，加载中显示占位图
 */
public class ImageLoader {

    /**
     * Shared starting point for the plain loaders, so the placeholder only has to be set here.
     */
    private static DrawableRequestBuilder<String> load(Context context, String url) {
        return Glide.with(context).load(url).placeholder(R.drawable.placeholder);
    }

    public static void LoaderNet(Context context, String url, ImageView imageView) {
        load(context, url).into(imageView);
    }

    public static void LoaderNet2(Context context, String url, ImageView imageView) {
        load(context, url).into(imageView);
    }

    public static void LoaderSplash(Context context, String url, ImageView imageView) {
        load(context, url).into(imageView);
    }

    public static void LoaderNetAD(Context context, String url, ImageView imageView) {
        load(context, url).centerCrop().into(imageView);
    }

    // 圆形头像
    public static void LoaderCircleNetHeadStar(final Context context, String url, ImageView imageView) {
        // asBitmap makes Glide pass setResource a Bitmap instead of a Drawable, which
        // RoundedBitmapDrawableFactory needs in order to build the round version.
        Glide.with(context).load(url).asBitmap().placeholder(R.drawable.placeholder).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // The decoded bitmap is clipped to a circle before it is set on view, the
                // ImageView that was given to the target.
                RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circle.setCircular(true);
                view.setImageDrawable(circle);
            }
        });
    }
}
