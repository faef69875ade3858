/*
 * Keeps the carousel's page counter and the activity's currentPage in step with the ViewPager.
 */
package com.valsadex.qcjr.activity;

import android.support.v4.view.ViewPager;

/**
 * 商品详情图片数目控制
 */

class GoodsImagePageChangeListener implements ViewPager.OnPageChangeListener {
    final GoodsDetailHandler parent;

    GoodsImagePageChangeListener(GoodsDetailHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // arg0 is the zero-based position, so on the second of four images the text reads "2/4".
        parent.activity.pageCountText.setText((arg0 + 1) + "/" + parent.activity.images.size());
    }

    @Override
    public void onPageSelected(int arg0) {
        parent.activity.currentPage = arg0;
    }
}
