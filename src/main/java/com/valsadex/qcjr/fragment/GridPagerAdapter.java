/*
 * Pager adapter over a prebuilt list of grid views, one per page. It adds a page's view to the
 * container when the page is created and removes it when the page is destroyed.
 */
package com.valsadex.qcjr.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;

class GridPagerAdapter extends PagerAdapter {
    /**
     * The list passed to the constructor is stored directly, not copied, so changes made by the
     * caller show up here.
     */
    private ArrayList<GridView> pages;
    final HomeFragment home;

    GridPagerAdapter(HomeFragment home, ArrayList pages) {
        super();
        this.home = home;
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int i, Object obj) {
        container.removeView(this.pages.get(i));
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        container.addView(this.pages.get(i));
        return this.pages.get(i);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the view itself as the key, so an identity comparison is enough.
        return view == obj;
    }
}
