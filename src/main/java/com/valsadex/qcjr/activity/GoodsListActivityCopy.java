/*
 * Shows a goods list that can be drawn either as a list or as a grid, both fed from the one
 * goodsList, and lets the user re-sort it by sales or by price. The category id and the search key
 * come from the intent and are copied into the shared requestBean, which every request reuses.
 * Each request sends requestBean through RetrofitManager on the io scheduler and delivers on the
 * main thread, where GoodsListCopyLoadCallback runs first and then a refresh or load-more
 * subscriber. The sort choice lives in sortTab, saleNumSortState and priceSortState, which
 * onRefresh and onLoadMore turn back into requestBean.sortType, while onClick flips direction
 * through sortState. initListeners is called again after a style change or a float-button tap, to
 * re-apply which refresh layout is visible.
 */
package com.valsadex.qcjr.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import java.util.ArrayList;

public class GoodsListActivityCopy extends BasePullToRrefreshGridviewAndListViewActivity implements
        View.OnClickListener {

    View contentLayout;
    View loadingView;
    /**
     * One request object is reused by every load. page, sortType, cateId and key are overwritten
     * in place, so a value set by one call stays for the next unless that call changes it.
     */
    GoodsAndShopListBean requestBean = new GoodsAndShopListBean();
    /**
     * The same list instance is handed to both ShopGoodsAdapter and GoodsGridAdapter in initData,
     * so the list view and the grid view show the same goods.
     */
    public ArrayList<GoodsAndShopListResultBean.GoodsContent> goodsList = new ArrayList<>();
    GoodsClassifyBean.GoodsClassify goodsClassify;
    PullableListView listView;// 列表显示商品情况
    PullableGridView gridView;// 表格显示商品情况
    ShopGoodsAdapter listAdapter;
    GoodsGridAdapter gridAdapter;
    ImageView floatButton;
    /**
     * Wraps the list view; it is made visible when refreshViewMode is 1.
     */
    PullToRefreshLayout refreshLayout;
    /**
     * Wraps the grid view; it is made visible for any refreshViewMode other than 1.
     */
    PullToRefreshLayout gridRefreshLayout;
    private ImageView backIv;
    private ImageView changeStyleIv;
    private LinearLayout searchLayout;
    private ImageButton searchIcon;
    View searchResultView;
    View salePriceLayout;
    private String cateId;
    private String key;
    /**
     * 销量
     */
    private TextView saleNumText;
    /**
     * 价格
     */
    private TextView priceNumText;
    /**
     * 显示销量
     */
    private RelativeLayout saleNumLayout;
    /**
     * 显示价格
     */
    private RelativeLayout priceLayout;
    /**
     * 销量上下箭头
     */
    private ImageView saleNumArrowIv;
    /**
     * 价格上下箭头
     */
    private ImageView priceArrowIv;


    /**
     * Mirrors refreshViewMode for the style button: true goes with mode 1 (list), false with mode
     * 2 (grid).
     */
    private boolean isListStyle = true;
    /**
     * 0 means sales high to low (sortType 2, down arrow) and 1 means sales low to high (sortType
     * 1, up arrow); any other value is treated like 1 by onRefresh and onLoadMore.
     */
    private int saleNumSortState = 0;
    /**
     * 0 means price low to high (sortType 3, up arrow) and 1 means high to low (sortType 4, down
     * arrow), so 0 points the opposite way from saleNumSortState's 0.
     */
    private int priceSortState = 0;
    static final String TAG = GoodsListActivityCopy.class.getSimpleName();
    private int sortTab = 0;// 默认是销量 1 为价格
    /**
     * Shared by the sales tab and the price tab, so the first tap on a tab takes its direction
     * from the last tap on either tab. Example, starting from 100: tap sales gives 101 and
     * sortType 1; tap sales again gives 100 and sortType 2; then tap price gives 101 and sortType
     * 4.
     */
    private int sortState = 100;// 在100和101之间切换，决定排序方向

    // 按指定排序方式重新加载
    private void loadSortedGoods(int sortType) {
        // Starts again at page 0 with the given sort code (1 to 4, as listed in onRefresh) and
        // passes the response to GoodsRefreshSubscriber, the same subscriber onRefresh uses.
        LogUtils.log(TAG, "价格排序刷新");
        // 让page归零
        requestBean.page = 0;
        requestBean.sortType = sortType;
        // length() is never negative, so any non-null cateId, even an empty one, is copied; the
        // same holds for key below.
        if (cateId != null && cateId.length() >= 0) {
            requestBean.cateId = cateId;
            LogUtils.log(TAG, "商品分类传来的数据cateId:" + cateId);
        }
        if (key != null && key.length() >= 0) {
            requestBean.key = key;
            LogUtils.log(TAG, "搜索传来的数据key:" + key);
        }

        // page and sortType are written to requestBean before this check, so they stay there even
        // when the request is skipped for lack of network.
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(GoodsListActivityCopy.this, "网络连接异常,请检查",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // The network call runs on the io scheduler and results come back on the main thread,
        // where GoodsListCopyLoadCallback sees each response before the subscriber does.
        RetrofitManager
                .getInstance()
                .getGoodsAndShopList(requestBean)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(new GoodsListCopyLoadCallback(this))
                .subscribe(new GoodsRefreshSubscriber(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodslist;
    }

    @Override
    protected void initListeners() {
        // This method is also re-run from onClick, so everything below has to tolerate repeated
        // calls: the intent extras are read again, the views are looked up again and their
        // listeners replaced.
        super.initListeners();
        // 接受数据
        goodsClassify = (GoodsClassifyBean.GoodsClassify) getIntent().getSerializableExtra("getGoodsList");
        if (goodsClassify != null) {
            cateId = goodsClassify.cateId;
        }
        // The search keyword extra; when it is not passed, key is null and requestBean.key keeps
        // its previous value.
        key = getIntent().getStringExtra("key");
        if (goodsClassify != null && goodsClassify.cateId.length() >= 0) {
            requestBean.cateId = cateId;
            LogUtils.log(TAG, "商品分类传来的数据cateId:" + cateId);
        }

        if (key != null && key.length() >= 0) {
            requestBean.key = key;
            LogUtils.log(TAG, "搜索传来的数据key:" + key);
        }

        refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        gridRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view2);

        // refreshViewMode is inherited and switched in onClick: 1 shows the list layout, any other
        // value shows the grid layout.
        if (refreshViewMode == 1) {
            refreshLayout.setVisibility(View.VISIBLE);
            gridRefreshLayout.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            gridRefreshLayout.setVisibility(View.VISIBLE);
        }

        // The action bar is hidden; the back, search and style controls are taken from this layout
        // below.
        getSupportActionBar().hide();
        loadingView = findViewById(R.id.common_loadingjpage);
        contentLayout = findViewById(R.id.goodslist_ll_content);
        searchResultView = findViewById(R.id.onSearchResult);
        salePriceLayout = findViewById(R.id.goodsList_sale_price_ll);
        floatButton = (ImageView) findViewById(R.id.floatButton2);

        floatButton.setOnClickListener(this);

        searchLayout = (LinearLayout) findViewById(R.id.GoodsList_search_ll);

        searchLayout.setOnClickListener(this);

        searchIcon = (ImageButton) findViewById(R.id.search_icon_ib);
        searchIcon.setOnClickListener(this);

        backIv = (ImageView) findViewById(R.id.GoodsList_topIv_back);
        backIv.setOnClickListener(this);

        changeStyleIv = (ImageView) findViewById(R.id.GoodsList_changestyle_iv);
        changeStyleIv.setOnClickListener(this);

        saleNumText = (TextView) findViewById(R.id.GoodsList_saleNum_iv);
        saleNumText.setOnClickListener(this);
        priceNumText = (TextView) findViewById(R.id.GoodsList_priceNum_iv);
        priceNumText.setOnClickListener(this);

        saleNumLayout = (RelativeLayout) findViewById(R.id.rl_num);
        saleNumLayout.setOnClickListener(this);

        saleNumArrowIv = (ImageView) findViewById(R.id.about_num_iv);

        priceLayout = (RelativeLayout) findViewById(R.id.rl_price);
        priceLayout.setOnClickListener(this);

        priceArrowIv = (ImageView) findViewById(R.id.about_price_iv);

        listView = (PullableListView) findViewById(R.id.goods_lv_content);
        // Each of the two views gets its own GoodsListActivityScrollListener bound to this
        // activity.
        listView.setOnScrollListener(new GoodsListActivityScrollListener(
                this));

        gridView = (PullableGridView) findViewById(R.id.goods_lv_content2);
        gridView.setOnScrollListener(new GoodsListActivityScrollListener(this));
    }

    @Override
    protected void initData() {

        // Both adapters wrap the same goodsList instance.
        listAdapter = new ShopGoodsAdapter(goodsList, GoodsListActivityCopy.this);
        listView.setAdapter(listAdapter);
        // One item-click listener type serves both the list and the grid.
        listView.setOnItemClickListener(new GoodsListCopyItemClickListener(this));

        gridAdapter = new GoodsGridAdapter(goodsList, GoodsListActivityCopy.this);
        gridView.setAdapter(gridAdapter);

        gridView.setOnItemClickListener(new GoodsListCopyItemClickListener(this));

        // The adapters and click listeners are attached before the base initData runs.
        super.initData();
    }


    // 下拉刷新数据

    @Override
    protected void onRefresh() {
        // Unlike loadSortedGoods, the network check comes first, so page and sortType stay
        // untouched when there is no network.
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(GoodsListActivityCopy.this, "网络连接异常,请检查",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        LogUtils.log(TAG, "下拉刷新");
        // 让page归零

        requestBean.page = 0;

        // sortType is rebuilt from the saved tab and direction rather than kept from the last
        // request, and the header is redrawn to match. Example: sortTab 1 with priceSortState 1
        // gives sortType 4, the price text in red with a down arrow, and saleNumSortState reset to
        // 0.
        if (sortTab == 0) {
            priceNumText.setTextColor(Color.parseColor("#000000"));
            priceArrowIv.setVisibility(View.INVISIBLE);

            saleNumText.setTextColor(Color.RED);
            saleNumArrowIv.setVisibility(View.VISIBLE);

            if (saleNumSortState == 0) {
                saleNumArrowIv.setImageResource(R.drawable.down_red);
                requestBean.sortType = 2;// 销量由大到小
                saleNumSortState = 0;
            } else {
                saleNumArrowIv.setImageResource(R.drawable.up_red);
                requestBean.sortType = 1;// 销量由小到大
                saleNumSortState = 1;
            }
            priceSortState = 0;
        } else {
            saleNumText.setTextColor(Color.parseColor("#000000"));
            saleNumArrowIv.setVisibility(View.GONE);
            priceNumText.setTextColor(Color.RED);
            priceArrowIv.setVisibility(View.VISIBLE);
            if (priceSortState == 0) {
                //排序方式 1：销量由小到大 2：销量由大到小 3：商品价格由小到大 4：商品价格由大到小
                requestBean.sortType = 3;
                priceArrowIv.setImageResource(R.drawable.up_red);
                priceSortState = 0;
            } else {
                priceSortState = 1;
                requestBean.sortType = 4;
                priceArrowIv.setImageResource(R.drawable.down_red);
            }
            saleNumSortState = 0;

        }
        // Same pipeline as loadSortedGoods, with page 0 going to GoodsRefreshSubscriber.
        RetrofitManager
                .getInstance()
                .getGoodsAndShopList(requestBean)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(new GoodsListCopyLoadCallback(this))
                .subscribe(new GoodsRefreshSubscriber(this));
    }

    @Override
    protected void onLoadMore() {

        // The check comes before page++, so an offline attempt does not advance the page.
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(GoodsListActivityCopy.this, "网络连接异常,请检查",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        LogUtils.log(TAG, "上拉刷新");
        // 加载下一页
        requestBean.page++;

        // The same sort rebuild as in onRefresh, so each load-more page uses the order shown in
        // the header.
        if (sortTab == 0) {
            priceNumText.setTextColor(Color.parseColor("#000000"));
            priceArrowIv.setVisibility(View.INVISIBLE);

            saleNumText.setTextColor(Color.RED);
            saleNumArrowIv.setVisibility(View.VISIBLE);

            if (saleNumSortState == 0) {
                saleNumArrowIv.setImageResource(R.drawable.down_red);
                requestBean.sortType = 2;// 销量由大到小
                saleNumSortState = 0;
            } else {
                saleNumArrowIv.setImageResource(R.drawable.up_red);
                requestBean.sortType = 1;// 销量由小到大
                saleNumSortState = 1;
            }
            priceSortState = 0;
        } else {
            saleNumText.setTextColor(Color.parseColor("#000000"));
            saleNumArrowIv.setVisibility(View.GONE);
            priceNumText.setTextColor(Color.RED);
            priceArrowIv.setVisibility(View.VISIBLE);
            if (priceSortState == 0) {
                //排序方式 1：销量由小到大 2：销量由大到小 3：商品价格由小到大 4：商品价格由大到小
                requestBean.sortType = 3;
                priceArrowIv.setImageResource(R.drawable.up_red);
                priceSortState = 0;
            } else {
                priceSortState = 1;
                requestBean.sortType = 4;
                priceArrowIv.setImageResource(R.drawable.down_red);
            }
            saleNumSortState = 0;
        }
        // Here the page goes to GoodsLoadMoreSubscriber instead of the refresh subscriber.
        RetrofitManager
                .getInstance()
                .getGoodsAndShopList(requestBean)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(new GoodsListCopyLoadCallback(this))
                .subscribe(new GoodsLoadMoreSubscriber(this));
    }


    @Override
    public void onClick(View v) {
        // The sales text and its layout run identical branches, as do the price text and its
        // layout, so a change to one case has to be copied to its twin.
        switch (v.getId()) {
            case R.id.floatButton2:
                // Scrolls both views to the top, hides the button, then re-runs initListeners.
                listView.setSelection(0);
                gridView.setSelection(0);
                floatButton.setVisibility(View.INVISIBLE);
                initListeners();
                break;
            case R.id.GoodsList_topIv_back:
                finish();
                break;
            case R.id.GoodsList_search_ll:
                // Opens SearchActivity and finishes this screen; the search icon below does the
                // same.
                openActivityAndFinish(SearchActivity.class);
                break;
            case R.id.search_icon_ib:
                openActivityAndFinish(SearchActivity.class);
                break;
            case R.id.GoodsList_changestyle_iv:
                // Flips between list (mode 1) and grid (mode 2), then re-runs initListeners so the
                // matching refresh layout becomes visible; the float button is hidden in both
                // directions.
                if (isListStyle) {
                    isListStyle = false;
                    refreshViewMode = 2;
                    changeStyleIv.setBackgroundResource(R.drawable.list_style2);
                    initListeners();
                    floatButton.setVisibility(View.GONE);
                } else {
                    isListStyle = true;
                    refreshViewMode = 1;
                    changeStyleIv.setBackgroundResource(R.drawable.list_style1);
                    initListeners();
                    floatButton.setVisibility(View.GONE);
                }
                break;
            case R.id.GoodsList_saleNum_iv:// 销量
                sortTab = 0;  //点击切换了销量
                //同时改变价格状态
                priceNumText.setTextColor(Color.parseColor("#000000"));
                priceArrowIv.setVisibility(View.INVISIBLE);
                priceSortState = 0;
                // From 101 this tap switches to sales high to low (code 2, down arrow); otherwise
                // to low to high (code 1, up arrow). saleNumSortState is set to match, so
                // onRefresh and onLoadMore rebuild the same order.
                if (sortState == 101) {
                    saleNumSortState = 0;
                    sortState = 100;
                    LogUtils.log(TAG, "qq:" + sortState);
                    saleNumText.setTextColor(Color.RED);
                    saleNumArrowIv.setVisibility(View.VISIBLE);
                    saleNumArrowIv.setImageResource(R.drawable.down_red);
                    loadSortedGoods(2);
                } else {
                    sortState = 101;
                    LogUtils.log(TAG, "qq:" + sortState);
                    saleNumSortState = 1;
                    saleNumText.setTextColor(Color.RED);
                    saleNumArrowIv.setVisibility(View.VISIBLE);
                    saleNumArrowIv.setImageResource(R.drawable.up_red);
                    loadSortedGoods(1);
                }
                break;
            case R.id.rl_num:
                sortTab = 0;  //点击切换了销量
                //同时改变价格状态
                priceNumText.setTextColor(Color.parseColor("#000000"));
                priceArrowIv.setVisibility(View.INVISIBLE);
                priceSortState = 0;
                if (sortState == 101) {
                    saleNumSortState = 0;
                    sortState = 100;
                    LogUtils.log(TAG, "qq:" + sortState);
                    saleNumText.setTextColor(Color.RED);
                    saleNumArrowIv.setVisibility(View.VISIBLE);
                    saleNumArrowIv.setImageResource(R.drawable.down_red);
                    loadSortedGoods(2);
                } else {
                    sortState = 101;
                    LogUtils.log(TAG, "qq:" + sortState);
                    saleNumSortState = 1;
                    saleNumText.setTextColor(Color.RED);
                    saleNumArrowIv.setVisibility(View.VISIBLE);
                    saleNumArrowIv.setImageResource(R.drawable.up_red);
                    loadSortedGoods(1);
                }
                break;
            case R.id.GoodsList_priceNum_iv:
                sortTab = 1;//点击切换了价格
                //同时清除销量状态
                saleNumText.setTextColor(Color.parseColor("#000000"));
                saleNumArrowIv.setVisibility(View.INVISIBLE);
                saleNumSortState = 0;
                // The same toggle for price: from 101 it goes to price low to high (code 3, up
                // arrow, priceSortState 0); otherwise to high to low (code 4, down arrow,
                // priceSortState 1).
                if (sortState == 101) {
                    sortState = 100;
                    priceSortState = 0;
                    priceNumText.setTextColor(Color.RED);// red
                    priceArrowIv.setVisibility(View.VISIBLE);
                    priceArrowIv.setImageResource(R.drawable.up_red);
                    loadSortedGoods(3);
                } else {
                    sortState = 101;
                    priceSortState = 1;
                    priceNumText.setTextColor(Color.RED);
                    priceArrowIv.setVisibility(View.VISIBLE);
                    priceArrowIv.setImageResource(R.drawable.down_red);
                    loadSortedGoods(4);
                }
                break;
            case R.id.rl_price:
                sortTab = 1;//点击切换了价格
                //同时清除销量状态
                saleNumText.setTextColor(Color.parseColor("#000000"));
                saleNumArrowIv.setVisibility(View.INVISIBLE);
                saleNumSortState = 0;
                if (sortState == 101) {
                    sortState = 100;
                    priceSortState = 0;
                    priceNumText.setTextColor(Color.RED);// red
                    priceArrowIv.setVisibility(View.VISIBLE);
                    priceArrowIv.setImageResource(R.drawable.up_red);
                    loadSortedGoods(3);
                } else {
                    sortState = 101;
                    priceSortState = 1;
                    priceNumText.setTextColor(Color.RED);
                    priceArrowIv.setVisibility(View.VISIBLE);
                    priceArrowIv.setImageResource(R.drawable.down_red);
                    loadSortedGoods(4);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both refresh layouts get onFinishTemporaryDetach after the base teardown.
        refreshLayout.onFinishTemporaryDetach();
        gridRefreshLayout.onFinishTemporaryDetach();
    }
}
