/*
 * Lists goods for a category or a search key in a pull-to-refresh list or grid, both backed by the
 * one goodsList. goodsRequest holds the intent's cateId and key along with page, pageCount and
 * sortType, and is reused for every request. onRefresh and loadSorted restart at page 0, while
 * onLoadMore asks for the next page. sortType 2 and 1 pair with the sales header's down and up
 * arrows, and 4 and 3 with the price header's. The sort header taps flip the direction through
 * saleSortCode and priceSortCode. Refresh and load-more instead rebuild sortType from sortMode and
 * the two sort-state fields. Replies reach callback classes on the main thread.
 */
package com.valsadex.qcjr.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.GoodsGridAdapter;
import com.valsadex.qcjr.adapter.ShopGoodsAdapter;
import com.valsadex.qcjr.base.BasePullToRrefreshGridviewAndListViewActivity;
import com.valsadex.qcjr.model.GoodsAndShopListBean;
import com.valsadex.qcjr.model.GoodsAndShopListResultBean;
import com.valsadex.qcjr.model.GoodsClassifyBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.pulltorefreshAllView.PullToRefreshLayout;
import com.valsadex.qcjr.pulltorefreshAllView.PullableGridView;
import com.valsadex.qcjr.pulltorefreshAllView.PullableListView;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.view.Common_Other_Page;

import java.util.ArrayList;

/**
 * refreshViewMode comes from the base class: 1 shows the list layout and any other value shows the
 * grid.
 */
public class GoodsListActivity extends BasePullToRrefreshGridviewAndListViewActivity implements View.OnClickListener {
    PullToRefreshLayout refreshLayout;
    PullToRefreshLayout gridRefreshLayout;
    ImageView floatButton;
    View contentLayout;
    Common_Other_Page noDataPage;
    private ImageView backButton;
    PullableListView listView;
    PullableGridView gridView;
    private LinearLayout searchLayout;
    private ImageButton searchButton;
    View salePriceLayout;
    View lineView;
    Common_Other_Page loadingPage;
    private ImageView changeStyleButton;
    private LinearLayout priceLayout;
    private TextView priceText;
    private TextView saleText;
    private ImageView saleArrow;
    private LinearLayout saleLayout;
    private ImageView priceArrow;
    ShopGoodsAdapter listAdapter;
    /**
     * Public and shared by both adapters, so the reply callbacks can fill it and the list and grid
     * always show the same items.
     */
    public ArrayList<GoodsAndShopListResultBean.GoodsContent> goodsList = new ArrayList<>();
    /**
     * Flipped by the style button together with refreshViewMode (true with 1, false with 2).
     */
    private boolean isListStyle = true;
    /**
     * 0 makes refresh and load-more send sortType 2 with a down arrow; 1 sends sortType 1 with an
     * up arrow.
     */
    private int saleSortState = 0;
    private int priceSortState = 0;
    /**
     * 0 means the sales header is active and 1 means the price header is active; onRefresh and
     * onLoadMore branch on it.
     */
    private int sortMode = 0;
    /**
     * The sales header's next-tap code. 222 makes the next tap load sortType 1 and store 111; 111
     * makes it load 2 and store 222. So the very first sales tap flips from the default sortType 2
     * to 1.
     */
    private int saleSortCode = 222;
    /**
     * The price header's next-tap code. 444 makes the next tap load sortType 4 and store 333; 333
     * makes it load 3 and store 444.
     */
    private int priceSortCode = 444;
    private String cateId;
    private String searchKey;
    /**
     * One request object is mutated in place across all loads, so page, pageCount and sortType
     * carry over from call to call.
     */
    GoodsAndShopListBean goodsRequest = new GoodsAndShopListBean();
    GoodsGridAdapter gridAdapter;
    static final String TAG = GoodsListActivity.class.getSimpleName();
    GoodsClassifyBean.GoodsClassify goodsClassify;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodslist;
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        // Taken from the "getGoodsList" extra, which may be absent; cateId is set only when it is
        // present.
        goodsClassify = (GoodsClassifyBean.GoodsClassify) getIntent().getSerializableExtra("getGoodsList");
        if (goodsClassify != null) {
            cateId = goodsClassify.cateId;
        }
        // The key is copied into the request whenever the extra exists, so a category and a key
        // can both be sent together.
        searchKey = getIntent().getStringExtra("key");
        if (goodsClassify != null && goodsClassify.cateId.length() >= 0) {
            goodsRequest.cateId = cateId;
            LogUtils.log(TAG, "商品分类传来的数据cateId:" + cateId);
        }
        if (searchKey != null && searchKey.length() >= 0) {
            goodsRequest.key = searchKey;
            LogUtils.log(TAG, "搜索传来的数据key:" + searchKey);
        }

        refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        gridRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view2);

        // This method runs again after the style toggle and the float button, and each run
        // re-reads refreshViewMode to swap which layout is visible.
        if (refreshViewMode == 1) {
            refreshLayout.setVisibility(View.VISIBLE);
            gridRefreshLayout.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            gridRefreshLayout.setVisibility(View.VISIBLE);
        }

        getSupportActionBar().hide();
        contentLayout = findViewById(R.id.goodslist_ll_content);

        //复用的无网络加载状态布局
        loadingPage = (Common_Other_Page) findViewById(R.id.view_other_root_loading);
        // The loading page shows only on the first run, before initData sets the adapters; the
        // reruns triggered by the style toggle and the float button load nothing.
        if (listAdapter == null) loadingPage.showLoading();
        noDataPage = (Common_Other_Page) findViewById(R.id.view_other_root_nodata);
        // Tapping the no-data page reloads through GoodsListReloadCallback.
        noDataPage.setOnClickListener(new GoodsListReloadCallback(this));

        salePriceLayout = findViewById(R.id.goodsList_sale_price_Ll);
        lineView = findViewById(R.id.goodsList_line_View);
        floatButton = (ImageView) findViewById(R.id.GoodsList_floatButton);
        floatButton.setOnClickListener(this);
        searchLayout = (LinearLayout) findViewById(R.id.GoodsList_search_Ll);
        searchLayout.setOnClickListener(this);
        searchButton = (ImageButton) findViewById(R.id.GoodsList_top_searchIb);
        searchButton.setOnClickListener(this);
        backButton = (ImageView) findViewById(R.id.GoodsList_topIv_back);
        backButton.setOnClickListener(this);
        changeStyleButton = (ImageView) findViewById(R.id.GoodsList_changeStyle_iv);
        changeStyleButton.setOnClickListener(this);

        saleText = (TextView) findViewById(R.id.GoodsList_saleNum_tv);
        priceText = (TextView) findViewById(R.id.GoodsList_priceNum_tv);
        saleLayout = (LinearLayout) findViewById(R.id.GoodsList_ll_sale);
        saleLayout.setOnClickListener(this);
        saleArrow = (ImageView) findViewById(R.id.about_num_iv);
        priceLayout = (LinearLayout) findViewById(R.id.GoodsList_ll_price);
        priceLayout.setOnClickListener(this);
        priceArrow = (ImageView) findViewById(R.id.about_price_iv);
        listView = (PullableListView) findViewById(R.id.goods_lv_content);
        // The list and grid each get their own scroll listener class.
        listView.setOnScrollListener(new GoodsListScrollListener(this));

        gridView = (PullableGridView) findViewById(R.id.goods_lv_content2);
        gridView.setOnScrollListener(new GoodsListFooterScrollListener(this));
    }


    @Override
    protected void initData() {
        // Both adapters are built over the same goodsList and are created before super.initData
        // runs.
        listAdapter = new ShopGoodsAdapter(goodsList,this);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new GoodsListItemClickListener(this));
        gridAdapter = new GoodsGridAdapter(goodsList,this);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new GoodsListItemOpenListener(this));
        super.initData();
    }


    //===========================================网络请求============================================
    private void loadSorted(int sortType) {
        // When offline, the sort bar and its divider are hidden and the no-data page is shown in
        // place of the loading page.
        if (!NetworkUtils.isNetworkAvailable()) {
            salePriceLayout.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            loadingPage.hideAll();
            noDataPage.showNoData();

        } else {
            LogUtils.log(TAG, "价格排序刷新");
            // Restarts at the first page so the newly sorted results replace the list. pageCount
            // is left at whatever an earlier refresh set.
            goodsRequest.page = 0;
            goodsRequest.sortType = sortType;
            LogUtils.log(TAG, "排序入参：" + new Gson().toJson(goodsRequest));
            // For each reply, doOnNext runs GoodsListInitCallback first, and then the subscriber
            // GoodsListPriceSortCallback runs.
            RetrofitManager.getInstance().getGoodsAndShopList(goodsRequest).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new GoodsListInitCallback(this)).subscribe(
                    new GoodsListPriceSortCallback(this));
        }

    }


    @Override

    protected void onRefresh() {

        // refreshFailed ends the pull gesture even though no request was sent.
        if (!NetworkUtils.isNetworkAvailable()) {
            noDataPage.hideAll();
            salePriceLayout.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            noDataPage.showNoData();
            refreshFailed();


        } else {
            LogUtils.log(TAG, "下拉刷新");
            // A refresh always asks for page 0 with 10 items per page.
            goodsRequest.page = 0;
            goodsRequest.pageCount = 10;
            // The sort type is rebuilt from sortMode and the state fields, so a pull keeps the
            // current order. For example, after two price taps, priceSortState is 1, so sortType
            // is 3 and the arrow is up.
            if (sortMode == 0) {
                LogUtils.log(TAG, "销量排序");
                saleText.setTextColor(Color.parseColor("#ff7800"));
                priceText.setTextColor(Color.parseColor("#666666"));
                priceArrow.setImageResource(R.drawable.down_gray);
                if (saleSortState == 0) {
                    saleArrow.setImageResource(R.drawable.down_red);
                    goodsRequest.sortType = 2;
                    // Keeps saleSortCode in step with saleSortState, so the next sales tap flips
                    // away from the order just shown.
                    saleSortCode = 222;

                } else {
                    saleArrow.setImageResource(R.drawable.up_red);
                    goodsRequest.sortType = 1;
                    saleSortCode = 111;
                }
                // Resets the other header's direction to its down state.
                priceSortState = 0;


            } else {
                LogUtils.log(TAG, "价格排序");
                saleText.setTextColor(Color.parseColor("#666666"));
                saleArrow.setImageResource(R.drawable.down_gray);
                priceText.setTextColor(Color.parseColor("#ff7800"));
                if (priceSortState == 0) {
                    goodsRequest.sortType = 4;
                    priceArrow.setImageResource(R.drawable.down_red);
                } else {
                    goodsRequest.sortType = 3;
                    priceArrow.setImageResource(R.drawable.up_red);
                }

                saleSortState = 0;

            }

            LogUtils.log(TAG, "下拉入参：" + new Gson().toJson(goodsRequest));
            // doOnNext runs GoodsListEmptyCallback before GoodsListRefreshCallback sees the same
            // reply.
            RetrofitManager.getInstance().getGoodsAndShopList(goodsRequest).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new GoodsListEmptyCallback(this)).subscribe(
                    new GoodsListRefreshCallback(this));
        }


    }


    @Override
    protected void onLoadMore() {

        if (!NetworkUtils.isNetworkAvailable()) {
            noDataPage.hideAll();
            salePriceLayout.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);

            noDataPage.showNoData();
            // loadMoreFailed ends the load-more gesture even though no request was sent.
            loadMoreFailed();


        } else {
            LogUtils.log(TAG, "上拉刷新");
            // Moves on to the next page; after a refresh at page 0, the first load-more asks for
            // page 1, then page 2, and so on.
            goodsRequest.page += 1;
            goodsRequest.pageCount = 10;
            // Picks the same sortType as onRefresh so appended pages follow the current order, but
            // it leaves saleSortCode unchanged.
            if (sortMode == 0) {
                saleText.setTextColor(Color.parseColor("#ff7800"));
                priceText.setTextColor(Color.parseColor("#666666"));
                priceArrow.setImageResource(R.drawable.down_gray);
                if (saleSortState == 0) {
                    saleArrow.setImageResource(R.drawable.down_red);
                    goodsRequest.sortType = 2;

                } else {
                    saleArrow.setImageResource(R.drawable.up_red);
                    goodsRequest.sortType = 1;
                }
                priceSortState = 0;
            } else {
                saleText.setTextColor(Color.parseColor("#666666"));
                saleArrow.setImageResource(R.drawable.down_gray);
                priceText.setTextColor(Color.parseColor("#ff7800"));
                if (priceSortState == 0) {
                    priceArrow.setImageResource(R.drawable.down_red);
                    goodsRequest.sortType = 4;
                } else {
                    priceArrow.setImageResource(R.drawable.up_red);
                    goodsRequest.sortType = 3;
                }
                saleSortState = 0;

            }
            // doOnNext runs GoodsListShowLoadCallback before GoodsListLoadMoreCallback receives
            // the reply.
            RetrofitManager.getInstance().getGoodsAndShopList(goodsRequest).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(
                    new GoodsListShowLoadCallback(this)).subscribe(new GoodsListLoadMoreCallback(this));
        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.GoodsList_topIv_back:
                finish();

                break;
            case R.id.GoodsList_search_Ll:
                // Both search controls open SearchActivity and close this screen.
                openActivityAndFinish(SearchActivity.class);
                break;
            case R.id.GoodsList_top_searchIb:
                openActivityAndFinish(SearchActivity.class);
                break;
            case R.id.GoodsList_changeStyle_iv:
                // Each toggle flips the mode and then reruns initListeners, which shows the
                // matching layout, rebinds the views and hides the float button.
                if (isListStyle == true) {
                    isListStyle = false;
                    refreshViewMode = 2;
                    changeStyleButton.setImageResource(R.drawable.list_style2);

                    initListeners();
                    floatButton.setVisibility(View.GONE);
                } else {
                    isListStyle = true;
                    refreshViewMode = 1;
                    changeStyleButton.setImageResource(R.drawable.list_style1);
                    initListeners();
                    floatButton.setVisibility(View.GONE);
                }
                break;
            case R.id.GoodsList_ll_sale:
                LogUtils.log(TAG, "点击了销量");
                // Making sales active also sets priceSortCode to 444, so the next price tap starts
                // again at sortType 4.
                sortMode = 0;
                saleText.setTextColor(Color.parseColor("#ff7800"));
                priceText.setTextColor(Color.parseColor("#666666"));
                priceArrow.setImageResource(R.drawable.down_gray);
                priceSortCode = 444;
                switch (saleSortCode) {
                    case 111:
                        saleSortState = 0;
                        saleArrow.setImageResource(R.drawable.down_red);
                        loadSorted(2);
                        saleSortCode = 222;
                        break;
                    case 222:
                        saleSortState = 1;
                        saleArrow.setImageResource(R.drawable.up_red);
                        loadSorted(1);
                        saleSortCode = 111;
                        break;


                }


                break;
            case R.id.GoodsList_ll_price:
                LogUtils.log(TAG, "点击了价格");
                sortMode = 1;
                priceText.setTextColor(Color.parseColor("#ff7800"));
                saleText.setTextColor(Color.parseColor("#666666"));
                saleArrow.setImageResource(R.drawable.down_gray);
                // Setting 111 means the next sales tap after a price sort loads sortType 2 with
                // the down arrow.
                saleSortCode = 111;
                switch (priceSortCode) {

                    case 444:
                        priceSortState = 0;
                        priceArrow.setImageResource(R.drawable.down_red);
                        loadSorted(4);
                        priceSortCode = 333;
                        break;
                    case 333:
                        priceSortState = 1;
                        priceArrow.setImageResource(R.drawable.up_red);
                        loadSorted(3);
                        priceSortCode = 444;


                        break;

                }

                break;
            case R.id.GoodsList_floatButton:
                // Scrolls both views back to the top before hiding the button and rerunning
                // initListeners.
                listView.setSelection(0);
                gridView.setSelection(0);
                floatButton.setVisibility(View.INVISIBLE);
                initListeners();
                break;


        }
    }



    @Override
    protected void onDestroy() {
        // Both refresh layouts get onFinishTemporaryDetach before the base onDestroy runs.
        refreshLayout.onFinishTemporaryDetach();
        gridRefreshLayout.onFinishTemporaryDetach();
        super.onDestroy();
    }


}
