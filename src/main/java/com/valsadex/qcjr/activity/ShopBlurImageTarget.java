/*
 * Glide target that receives the merchant logo as a Bitmap, blurs it and sets the result as the
 * background of the detail screen's topLayout, which it reaches through the owning
 * ShopDetailCallback.
 */
package com.valsadex.qcjr.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.valsadex.qcjr.utils.LogUtils;

/**
 * 高斯模糊背景
 */
class ShopBlurImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {

    final ShopDetailCallback callback;

    ShopBlurImageTarget(final ShopDetailCallback callback){
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
        // The blur uses radius 25, and the bitmap parameter is replaced by the blurred result
        // before it is wrapped in a drawable.
        bitmap = jp.wasabeef.glide.transformations.internal.FastBlur.blur(bitmap, 25, false);
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        callback.activity.topLayout.setBackgroundDrawable(drawable);
        LogUtils.log(StoreDetailActivity.logTag, "图片加载完成了");
    }
}
