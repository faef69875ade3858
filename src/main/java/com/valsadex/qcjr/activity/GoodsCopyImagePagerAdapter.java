/*
 * Serves activity.viewList to a ViewPager with one prebuilt view per page; each page's view is
 * also its key object, so isViewFromObject is a plain identity check.
 */
package com.valsadex.qcjr.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class GoodsCopyImagePagerAdapter extends PagerAdapter {
    GoodsCopyImagePagerAdapter(GoodsActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is removed from the container but kept in viewList, so the same instance is
        // added back if the page returns.
        container.removeView(activity.viewList.get(position));
    }

    @Override
    public int getCount() {
        return activity.viewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(activity.viewList.get(position));
        return activity.viewList.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    final GoodsActivityCopy activity;
}
