package com.valsadex.qcjr.rollviewpage;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Repeats getRealCount() pages many times over so the pager can roll on in both directions;
 * getView gets the real index, 0 to getRealCount() - 1. RollPagerView.setAdapter starts it in the
 * middle.
 */
public abstract class LoopPagerAdapter extends PagerAdapter {
    /**
     * Even, so the start position count * LOOPS / 2 is a multiple of the real count and shows real
     * page 0.
     */
    static final int LOOPS = 1000;

    public LoopPagerAdapter(RollPagerView viewPager) {
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        // Zero real pages give zero pages, so instantiateItem, which divides by the count, is
        // never reached.
        return getRealCount() * LOOPS;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // For example, with 3 real pages, pager position 1501 shows real page 1501 % 3 = 1.
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
