/*
 * Fills GoodsActivity's detail screen after GoodsDetailResultCallback has stored the response in
 * activity.detail and activity.images and sent a message; the message contents are not read. It
 * sets the text and the shop logo, builds the image carousel, records the shop id, and finally
 * swaps the loading view for the content.
 */
package com.valsadex.qcjr.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.MoneyFormatUtils;
import com.valsadex.qcjr.network.RetrofitManager;

/**
 * 商品详情Handler
 */

class GoodsDetailHandler extends Handler {
    final GoodsActivity activity;

    GoodsDetailHandler(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.titleText.setText(activity.detail.goodsTitle);
        // A null or empty description hides the text view rather than showing a blank line.
        if (activity.detail.goodsDesc == null || activity.detail.goodsDesc.equals("")) {
            activity.detailsText.setVisibility(View.GONE);
        } else {
            activity.detailsText.setText(activity.detail.goodsDesc);
        }
        // goodsPrice is text parsed with Float.valueOf before formatting, so it must hold a
        // number; for example "12.5" becomes 12.5 before MoneyFormatUtils formats it.
        activity.singlePriceText.setText(MoneyFormatUtils.format(Float.valueOf(activity.detail.goodsPrice)));
        activity.shopNameText.setText(activity.detail.shopName);
        activity.shopAddressText.setText(activity.detail.shopAddress);

        // The logo and gallery paths get the REST base URL prepended, and a failed load shows a
        // placeholder drawable.
        Glide.with(activity).load(RetrofitManager.getRestUrl() + activity.detail.shopLogo).error(R.drawable.storedetail_shopicon_load_faid).into(activity.shopIcon);

// 初始化轮播图
        if (activity.images.size() > 0 && !activity.images.isEmpty()) {
            // 只有一张图时隐藏页码
            if (activity.images.size() == 1) {
                activity.pageCountText.setVisibility(View.INVISIBLE);
            }
            // The counter starts at page one, e.g. "1/3" for three images; the page listener
            // updates it while the user swipes.
            activity.pageCountText.setText("1/" + activity.images.size());
            for (int i = 0; i < activity.images.size(); i++) {
                ImageView iv = new ImageView(activity);
                LogUtils.log(GoodsActivity.TAG, "加载图片网址" + RetrofitManager.getRestUrl() + activity.images.get(i).image);
                Glide.with(activity).load(RetrofitManager.getRestUrl() + activity.images.get(i).image).error(R.drawable.lpic_load_faid).into(iv);
                iv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST));
                LogUtils.log(GoodsActivity.TAG, "控件的宽度" + iv.getMeasuredWidth() + "控件的高度" + iv.getMeasuredHeight() + "");
                iv.setOnClickListener(new GoodsImageClickListener(this));
                activity.pageViews.add(iv);
            }
            activity.viewPager.setAdapter(new GoodsImagePagerAdapter(activity));
            activity.viewPager.setOnPageChangeListener(new GoodsImagePageChangeListener(this));
        } else {
            // With no images the carousel still gets one placeholder view, so the adapter's count
            // is 1 and the counter stays hidden.
            activity.pageCountText.setVisibility(View.INVISIBLE);
            ImageView iv = new ImageView(activity);
            iv.setImageResource(R.drawable.lpic_load_faid);
            activity.pageViews.add(iv);
            activity.viewPager.setAdapter(new GoodsImagePagerAdapter(activity));
        }
        // 记录下当前店铺id
        activity.shopId = activity.detail.shopId;
        LogUtils.log(GoodsActivity.TAG, "店铺id:" + activity.detail.shopId);
        //隐藏转圈圈
        activity.loadingView.setVisibility(View.GONE);
        // 显示详情
        activity.contentView.setVisibility(View.VISIBLE);
    }
}
