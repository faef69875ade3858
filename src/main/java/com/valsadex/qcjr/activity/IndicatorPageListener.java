/*
 * Keeps the detail pager's dot indicator in step with the page. On selection it stores the index
 * in the activity's currentPage, which the image preview reads. The dot at that index gets the
 * selected drawable, and every other dot gets the default.
 */
package com.valsadex.qcjr.activity;

import android.support.v4.view.ViewPager;

import com.valsadex.qcjr.R;

class IndicatorPageListener implements ViewPager.OnPageChangeListener {
    final GoodsCopyDetailHandler handler;

    IndicatorPageListener(GoodsCopyDetailHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        handler.activity.currentPage = i;
        for (int j = 0; j < handler.activity.imageViews.size(); j++) {
            {
                if (j != handler.activity.currentPage) {
                    handler.activity.imageViews.get(j).setBackgroundResource(R.drawable.adware_style_default);
                } else {
                    handler.activity.imageViews.get(j).setBackgroundResource(R.drawable.adware_style_selected);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
