/*
 * Pager adapter that shows the views prebuilt in activity.pageViews, one page per view, adding or
 * removing them from the container as the pager asks.
 */
package com.valsadex.qcjr.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 商品详情图片适配器
 */

class GoodsImagePagerAdapter extends PagerAdapter {
    final GoodsActivity activity;

    GoodsImagePagerAdapter(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(activity.pageViews.get(position));
    }

    @Override
    public int getCount() {
        return activity.pageViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(activity.pageViews.get(position));
        return activity.pageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the view itself as the page key, so comparing identities is
        // enough.
        return arg0 == arg1;
    }
}
