/*
 * Fills GoodsActivityCopy's detail screen when any message arrives, reading goodsDetailResult,
 * imageList and the views the activity must already hold. The message's contents are ignored, so
 * it must be sent only after the detail result is stored. The handler sets the title, price and
 * shop, then builds one pager page and one indicator dot per image. It then configures the WebView
 * and posts the detail URL load behind the decor view's queued work. The pager adapter, page
 * listener, web client and runnables reach the activity through this handler's activity field.
 */
package com.valsadex.qcjr.activity;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.network.RetrofitManager;

class GoodsCopyDetailHandler extends Handler {
    GoodsCopyDetailHandler(GoodsActivityCopy ctx) {
        activity = ctx;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        //商品title
        activity.detailsText.setText(activity.goodsDetailResult.goodsTitle);
        //销售价格
        activity.singlePriceText.setText(activity.goodsDetailResult.goodsPrice + "");
        //店铺名字.和图标
        activity.shopNameText.setText(activity.goodsDetailResult.shopName);
        // The shop logo path is joined to the REST base URL, and a failed load shows the
        // spic_load_faid drawable instead.
        Glide.with(activity).load(RetrofitManager.getRestUrl() + activity.goodsDetailResult.shopLogo).error(R.drawable.spic_load_faid).into(activity.shopIcon);

        //商品图片list
        if (activity.imageList.size() > 0 && !activity.imageList.isEmpty()) {
            // Each pass adds to viewList and imageViews in step, so the page at index i and the
            // dot at index i line up; IndicatorPageListener relies on that pairing.
            for (int i = 0; i < activity.imageList.size(); i++) {
                ImageView img = new ImageView(activity//初始化商品详情图片
                );

                LogUtils.log(GoodsActivityCopy.TAG, "加载图片网址" + RetrofitManager.getRestUrl() + activity.imageList.get(i).image);
                Glide.with(activity).load(RetrofitManager.getRestUrl() + activity.imageList.get(i).image).error(R.drawable.spic_load_faid).into(img);
                //点击图片显示
                img.setOnClickListener(new ImagePreviewClickListener(GoodsCopyDetailHandler.this));
                //添加图片到viewlist
                activity.viewList.add(img);
                //初始默认点
                ImageView point = new ImageView(activity
                );

                point.setBackgroundResource(R.drawable.adware_style_default);
                activity.imageViews.add(point);
                // LayoutParams takes raw pixels, so each dot is 15 by 15 px with a 5 px left
                // margin whatever the screen density.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(15, 15);
                layoutParams.leftMargin = 5;
                //添加点视图
                activity.pointLayout.addView(activity.imageViews.get(i), layoutParams);
            }
            //让viewlist 成为数据源
            activity.viewPager.setAdapter(new GoodsCopyImagePagerAdapter(activity));
            //开启页码监听
            activity.viewPager.setOnPageChangeListener(new IndicatorPageListener(GoodsCopyDetailHandler.this));
        } else {

            // With no images the pager still gets one placeholder page, so it is never empty; no
            // dots or page listener are set in this case.
            ImageView img = new ImageView(activity//初始化商品详情图片 (这个是没有商品详情图片)
            );
            img.setImageResource(R.drawable.spic_load_faid);
            //添加图片到viewlist
            activity.viewList.add(img);
            //让viewlist 成为数据源
            activity.viewPager.setAdapter(new GoodsCopyImagePagerAdapter(activity));

        }
        // goodsTitle holds the detail page URL, not a title. WebLoadRunnable loads whatever is
        // stored here, so it must be set before the post below runs.
        activity.goodsTitle = activity.goodsDetailResult.goodsDetailUrl;
        activity.shopId = activity.goodsDetailResult.shopId;
        LogUtils.log(GoodsActivityCopy.TAG, "店铺id:" + activity.goodsDetailResult.shopId);

        //商品图文详情混排
        activity.webView = (WebView) activity.findViewById(R.id.slidedetails_behind);
        //启用支持javasript
        activity.webSettings = activity.webView.getSettings();
        activity.webSettings.setJavaScriptEnabled(true);

        //启用支持缩放
        activity.webSettings.setSupportZoom(true);
        //设置显示缩放按钮
        activity.webSettings.setBuiltInZoomControls(true);
        //设置列表自适应（如果图片太大，调整大小适应手机屏幕）
        activity.webSettings.setUseWideViewPort(true);
        //启用DOM存储
        activity.webSettings.setDomStorageEnabled(true);
        //创建WebViewClient对象
        //调用WebView自身来显示网页
        activity.webView.setWebViewClient(new WebViewUrlClient(this));
        //判断版本号 具备自适应
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
            //设置显示自适应
            WebOverviewHelper webOverviewHelper = new WebOverviewHelper(GoodsCopyDetailHandler.this);
            webOverviewHelper.setOverviewMode(true);
        }
        //设置支持本地缓存机制
        activity.webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //界面绘制后加载商品详情网址
        activity.getWindow().getDecorView().post(new WebLoadRunnable(GoodsCopyDetailHandler.this));
        // With everything set up, this hides the content and shows the loading page.
        activity.contentView.setVisibility(View.GONE);
        activity.loadingView.setVisibility(View.VISIBLE);
    }


    final GoodsActivityCopy activity;

}
