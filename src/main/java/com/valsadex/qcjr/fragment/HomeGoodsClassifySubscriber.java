/*
 * Turns the server's goods category list into a paged grid on the home screen. On a success status
 * it copies the items into the fragment's categories and splits them into pages of at most 8. It
 * then builds one 4-column GridView and one indicator dot per page and hands the grids to the
 * second view pager. CategoryItemClickListener and IndicatorPageChangeListener receive this object
 * and reach the fragment through its home field. Status 101 shows the server's error text, and Rx
 * errors are only logged.
 */
package com.valsadex.qcjr.fragment;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.ViewPageGridAdapter;
import com.valsadex.qcjr.model.GoodsClassifyBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

import java.util.ArrayList;

class HomeGoodsClassifySubscriber  implements rx.Observer {
    final HomeFragment home;

    HomeGoodsClassifySubscriber(HomeFragment home) {
        this.home = home;
    }

    /**
     * Status "100" builds the pages and the pager, "101" only shows a toast, and any other status
     * does nothing.
     */
    public void handleGoodsClassify(HttpResult<GoodsClassifyBean> httpresult) {
        LogUtils.log("HomeFragment", "中间分类集合大小:" + httpresult.result.items.size());
        LogUtils.log("HomeFragment", "中间分类集合数据：" + new com.google.gson.Gson().toJson(httpresult.result.items));
        switch (httpresult.status) {
            case "100":
                this.home.categories.clear();
                this.home.categories.addAll(httpresult.result.items);
                // split the categories into pages of 8 items
                int remainder = this.home.categories.size() % 8;
                // Example with 19 categories: remainder is 3 and fullPages is 2, so three pages
                // are built, holding indices 0-7, 8-15 and 16-18.
                int fullPages = this.home.categories.size() / 8;
                LogUtils.log("HomeFragment", "list_group.size(): " + this.home.categories.size() + " remainder  " + remainder + "  myInt " + fullPages);
                int item;
                if (remainder > 0) {
                    // One extra page holds the leftover items.
                    int pageCount = fullPages + 1;
                    int filled = 0;
                    for (int p = 0; p < pageCount; p++) {
                        // This is true for every page except the last one, p == pageCount - 1.
                        if (pageCount - (p + 1) > 0) {
                            ArrayList<GoodsClassifyBean.GoodsClassify> pageItems = new ArrayList<>();
                            pageItems.clear();
                            item = 0;
                            while (item < 8) {
                                // filled counts the pages already built, so page p reads indices
                                // p*8 to p*8+7.
                                pageItems.add(this.home.categories.get((filled * 8) + item));
                                item++;
                            }
                            this.home.subCategories.add(pageItems);
                            filled++;
                        } else {
                            ArrayList<GoodsClassifyBean.GoodsClassify> pageItems = new ArrayList<>();
                            pageItems.clear();
                            for (int j = 0; j < remainder; j++) {
                                // filled has been advanced once per full page, so filled * 8 is
                                // the first index after them.
                                pageItems.add(this.home.categories.get((filled * 8) + j));
                            }
                            this.home.subCategories.add(pageItems);
                        }
                    }
                } else {
                    // Zero categories leave pageCount at 0, so no pages, grids or dots are built.
                    int pageCount = this.home.categories.size() / 8;
                    // When the count is an exact multiple of 8, every page is full; 16 categories
                    // give two pages, holding indices 0-7 and 8-15.
                    int filled = 0;
                    for (int p = 0; p < pageCount; p++) {
                        ArrayList<GoodsClassifyBean.GoodsClassify> pageItems = new ArrayList<>();
                        for (int j = 0; j < 8; j++) {
                            pageItems.add(this.home.categories.get((filled * 8) + j));
                        }
                        filled++;
                        this.home.subCategories.add(pageItems);
                    }
                }
                // The old grid list is emptied before grids are rebuilt from subCategories, one
                // grid per entry.
                this.home.gridViews.clear();
                for (int page = 0; page < this.home.subCategories.size(); page++) {
                    GridView gridview = new GridView(this.home.getActivity());
                    gridview.setVerticalScrollBarEnabled(false);
                    // Four columns with pages of 8 gives at most two rows per page.
                    gridview.setNumColumns(4);
                    gridview.setVerticalSpacing(this.home.getResources().getDimensionPixelOffset(R.dimen.HomeFragment_second_vp_VerticalSpace));
                    gridview.setPadding(this.home.getResources().getDimensionPixelOffset(R.dimen.HomeFragment_second_vp_paddingL), this.home.getResources().getDimensionPixelOffset(R.dimen.HomeFragment_second_vp_paddingT), this.home.getResources().getDimensionPixelOffset(R.dimen.HomeFragment_second_vp_paddingL), this.home.getResources().getDimensionPixelOffset(R.dimen.HomeFragment_second_vp_paddingT));
                    // The grid adapter receives the page's sublist and its page index.
                    gridview.setAdapter(new ViewPageGridAdapter(this.home.getActivity(), this.home.subCategories.get(page), page));
                    // Each grid's listener keeps its page number, so a tap maps back to the right
                    // sublist.
                    gridview.setOnItemClickListener(new CategoryItemClickListener(this, page));
                    this.home.gridViews.add(gridview);
                    // Page 0 starts with the selected drawable because a newly set pager shows its
                    // first page.
                    if (page == 0) {
                        ImageView dot = new ImageView(this.home.getActivity());
                        dot.setImageResource(R.drawable.home_viewpage2_selected);
                        this.home.dotViews.add(dot);
                    } else {
                        ImageView dot = new ImageView(this.home.getActivity());
                        dot.setImageResource(R.drawable.home_viewpage2_default);
                        this.home.dotViews.add(dot);
                    }
                    // Every dot after the first gets a left margin as spacing.
                    LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    if (page != 0) {
                        layoutparams.leftMargin = this.home.getResources().getDimensionPixelOffset(R.dimen.HomeFragment_second_vp_bottomPoint_divider);
                    }
                    // The dot is added to mainLayout with these params, so the dots are added in
                    // page order.
                    this.home.mainLayout.addView(this.home.dotViews.get(page), layoutparams);
                }
                LogUtils.log("HomeFragment", "viewlist   size" + this.home.gridViews.size());
                // The adapter is set only after all grids exist, so getCount sees every page.
                this.home.secondViewPager.setAdapter(new GridPagerAdapter(this.home, this.home.gridViews));
                // The page listener recolours the dots when the user swipes.
                this.home.secondViewPager.setOnPageChangeListener(new IndicatorPageChangeListener(this));
                return;
            case "101":
                // For status 101 the message in error is shown as a toast.
                Toast.makeText(this.home.getActivity(), httpresult.error, Toast.LENGTH_SHORT).show();
                return;
            default:
        }
    }

    @Override
    public void onCompleted() {
        LogUtils.log("HomeFragment", " onCompleted ");
    }

    @Override
    public void onError(Throwable th) {
        // Request failures end here and are only logged; no pages are built.
        LogUtils.log("HomeFragment", " onError1 :" + th.getMessage());
    }

    @Override
    public void onNext(Object obj) {
        // The raw Observer delivers an Object, which is cast and passed to handleGoodsClassify.
        handleGoodsClassify((HttpResult) obj);
    }
}
