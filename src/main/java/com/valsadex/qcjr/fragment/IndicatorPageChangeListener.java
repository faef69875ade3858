/*
 * Keeps the indicator dots in step with the category pager. When a page is selected, that page's
 * dot gets the selected drawable and every other dot gets the default one.
 */
package com.valsadex.qcjr.fragment;

import android.support.v4.view.ViewPager;

import com.valsadex.qcjr.R;

class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeGoodsClassifySubscriber parent;

    IndicatorPageChangeListener(HomeGoodsClassifySubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
    }

    @Override
    public void onPageSelected(int i) {
        // Every dot is reset on each call, so the previous selection never needs tracking. Dot j
        // matches page j because both were built in the same loop in HomeGoodsClassifySubscriber.
        for (int j = 0; j < this.parent.home.dotViews.size(); j++) {
            if (j != i) {
                this.parent.home.dotViews.get(j).setImageResource(R.drawable.home_viewpage2_default);
            } else {
                this.parent.home.dotViews.get(j).setImageResource(R.drawable.home_viewpage2_selected);
            }
        }
    }
}
