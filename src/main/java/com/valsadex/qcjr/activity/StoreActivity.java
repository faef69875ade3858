/*
 * Shows the goods of one shop, chosen by a shop id in the launching intent, in a pull-to-refresh
 * list or grid with search, sales/price sorting and a hot-category popup. Every goods request
 * reuses the one goodsQuery object. onRefresh, sortGoods and searchGoods reset its page to 0 and
 * onLoadMore increments it, and each sets sortType, key or shopId before sending it through
 * RetrofitManager with RxJava, which runs the network work on an IO thread and passes results to
 * callback objects on the main thread. Both adapters wrap the same goodsList, so switching between
 * list and grid (refreshViewMode 1 or 2, from the base class) shows the same rows without
 * refetching. Sort state lives in sortField, the two ascending flags and the two click-state
 * codes, which onClick and the refresh methods keep in step.
 */
package com.valsadex.qcjr.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.GoodsGridAdapter;
import com.valsadex.qcjr.adapter.SearchAdapter;
import com.valsadex.qcjr.adapter.ShopGoodsAdapter;
import com.valsadex.qcjr.base.BasePullToRrefreshGridviewAndListViewActivity;
import com.valsadex.qcjr.model.GoodsAndShopListBean;
import com.valsadex.qcjr.model.GoodsAndShopListResultBean;
import com.valsadex.qcjr.model.ShopHotClassifyBean;
import com.valsadex.qcjr.model.ShopHotClassifyResultBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.pulltorefreshAllView.PullToRefreshLayout;
import com.valsadex.qcjr.pulltorefreshAllView.PullableGridView;
import com.valsadex.qcjr.pulltorefreshAllView.PullableListView;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.view.Common_Other_Page;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StoreActivity extends BasePullToRrefreshGridviewAndListViewActivity implements
        View.OnClickListener {
    /**
     * Log tag for every LogUtils call in this class.
     */
    static final String TAG = StoreActivity.class.getSimpleName();

    PullableListView listView;
    PullableGridView gridView;//grid

    EditText searchEdit;
    Button cancelButton;

    /**
     * Backing list for both listAdapter and gridAdapter, which are built in initData, so whichever
     * view is visible shows the same rows.
     */
    public ArrayList<GoodsAndShopListResultBean.GoodsContent> goodsList = new ArrayList<GoodsAndShopListResultBean.GoodsContent>();

    /**
     * True while the list layout is shown; the style button flips it together with
     * refreshViewMode.
     */
    private boolean isListStyle = true;
    ShopGoodsAdapter listAdapter;
    GoodsGridAdapter gridAdapter;

    /**
     * Only one of these two is visible at a time, chosen by refreshViewMode.
     */
    PullToRefreshLayout refreshLayout;//listView
    PullToRefreshLayout gridRefreshLayout;//grid
    private PullToRefreshLayout refreshLayout3;

    /**
     * 0 means sales descending (sortType 2) and 1 means ascending (sortType 1); onRefresh and
     * onLoadMore read it to rebuild the query.
     */
    private int saleAscending = 0;
    /**
     * Same for price: 0 means descending (sortType 4) and 1 means ascending (sortType 3).
     */
    private int priceAscending = 0;
    /**
     * Column that refresh and load-more sort by: 0 for sales, 1 for price.
     */
    private int sortField = 0;

    /**
     * Click state of the sales header: 222 while sales are descending, so the next click asks for
     * ascending; 111 works the other way round.
     */
    private int saleSortState = 222;
    /**
     * Click state of the price header: 444 makes the next click ask for descending (sortType 4),
     * and 333 makes it ask for ascending (sortType 3).
     */
    private int priceSortState = 444;

    Common_Other_Page loadingPage;
    Common_Other_Page noDataPage;

    LinearLayout salePriceLayout;
    View dividerView;

    private TextView saleNumText, priceNumText;

    /**
     * The one request object behind every goods call; its page, sortType, key, shopId and
     * searchType fields are changed in place before each send.
     */
    GoodsAndShopListBean goodsQuery = new GoodsAndShopListBean();
    /**
     * Request for hot categories; only its shopId is set in this class.
     */
    private ShopHotClassifyBean classifyQuery = new ShopHotClassifyBean();

    private LinearLayout saleLayout, priceLayout;
    private ImageView saleArrow;
    private ImageView priceArrow;

    private TextView classifyText;
    PopupWindow classifyPopup;
    /**
     * Categories listed in the popup; the popup opens only when this list has entries.
     */
    ArrayList<ShopHotClassifyResultBean.ShopHotClassify> classifies = new ArrayList<>();
    private ListView classifyListView;
    private SearchAdapter classifyAdapter;
    /**
     * Popup row labels, rebuilt on each opening: "全部" (all) comes first, then each category name,
     * so row i+1 matches classifies entry i.
     */
    private ArrayList<String> classifyNames;
    /**
     * Transparent drawable created once and reused each time the popup is built.
     */
    private ColorDrawable transparentBackground;

    private String storeShopId;//记录店铺列表传来的shopId
    private String scanShopId;//记录扫一扫传来的shopId
    /**
     * 0 when the id came from the shop list, 1 when it came from the scan; searchGoods and the
     * detail button choose which id to use by this value.
     */
    int shopSource;

    /**
     * Back-to-top button, hidden when tapped and on every style change.
     */
    ImageView floatButton;

    private ImageView backButton;
    ImageView changeStyleImage;

    private LinearLayout searchLayout;//顶部的搜索按钮

    View contentView;

    private LinearLayout detailLayout;//店铺详情
    private LinearLayout classifyLayout;//热门分类

    LinearLayout bottomLayout;//底部菜单栏

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store;
    }


    /**
     * Reads the shop id, looks up and wires every view, and starts the hot-category request.
     * onClick calls it again for the top button and for the style toggle, so each of those clicks
     * re-reads the extras, replaces the listeners and sends another hot-category request.
     */
    @Override
    protected void initListeners() {
        super.initListeners();

        getSupportActionBar().hide();

        //获取店铺列表传来的shopId,和扫一扫传来的shopId
        storeShopId = getIntent().getStringExtra("storeListShopId");
        scanShopId = getIntent().getStringExtra("sweep_storeListShopId");

        //店铺列表获得的数据
        if (storeShopId != null && storeShopId.length() > 0) {
            shopSource = 0;
            goodsQuery.shopId = storeShopId;
            goodsQuery.searchType = 0;
            classifyQuery.shopId = storeShopId;

            LogUtils.log(TAG, "店铺列表传来数据:" + storeShopId);
        }

        //扫一扫获得的数据
        if (scanShopId != null && scanShopId.length() > 0) {
            shopSource = 1;
            goodsQuery.shopId = scanShopId;
            goodsQuery.searchType = 0;
            classifyQuery.shopId = scanShopId;

            LogUtils.log(TAG, "扫一扫传来数据:" + scanShopId);
        }

        contentView = findViewById(R.id.ll_content);

        //顶部的搜索按钮
        searchLayout = (LinearLayout) findViewById(R.id.GoodsList_search_ll);
        searchLayout.setOnClickListener(this);
        backButton = (ImageView) findViewById(R.id.GoodsList_topIv_back);
        backButton.setOnClickListener(this);

        changeStyleImage = (ImageView) findViewById(R.id.StoreActivity_changestyle_iv);
        changeStyleImage.setOnClickListener(this);

        //排序的Layout和分割线
        salePriceLayout = (LinearLayout) findViewById(R.id.storeActivity_sale_price_ll);
        dividerView = findViewById(R.id.store_line_View);

        //listView
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        //grid
        gridRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view2);

        floatButton = (ImageView) findViewById(R.id.floatButton2);
        floatButton.setOnClickListener(this);

        // refreshViewMode comes from the base class; 1 shows the list layout and any other value
        // shows the grid.
        if (refreshViewMode == 1) {
            refreshLayout.setVisibility(View.VISIBLE);
            gridRefreshLayout.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            gridRefreshLayout.setVisibility(View.VISIBLE);
        }

        loadingPage = (Common_Other_Page) findViewById(R.id.view_other_root_loading);
        // The loading page shows until the first data callback arrives, and only on the first run,
        // before initData sets the adapters. loadHotClassify runs right after, so a missing network
        // replaces it with the no-data page.
        if (listAdapter == null) loadingPage.showLoading();
        noDataPage = (Common_Other_Page) findViewById(R.id.view_other_root_nodata);
        noDataPage.setOnClickListener(new StoreRetryTask(this));

        loadHotClassify();//加载热门分类

        saleNumText = (TextView) findViewById(R.id.GoodsList_saleNum_tv);
        priceNumText = (TextView) findViewById(R.id.GoodsList_priceNum_tv);

        //取消按钮
        cancelButton = (Button) findViewById(R.id.storeactivity_cancle_btn);
        cancelButton.setOnClickListener(this);
        searchEdit = (EditText) findViewById(R.id.storeActivity_search_Edt);

        //店铺详情
        detailLayout = (LinearLayout) findViewById(R.id.ll_storeDetail);
        detailLayout.setOnClickListener(this);

        //热门分类
        classifyLayout = (LinearLayout) findViewById(R.id.ll_store_classify);
        classifyLayout.setOnClickListener(this);

        //底部的linearLayout
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_llll);

        //热门分类的text
        classifyText = (TextView) findViewById(R.id.tv_store_classify);

        saleLayout = (LinearLayout) findViewById(R.id.store_ll_sale);
        saleLayout.setOnClickListener(this);
        saleArrow = (ImageView) findViewById(R.id.about_num_iv);

        priceLayout = (LinearLayout) findViewById(R.id.store_ll_price);

        priceLayout.setOnClickListener(this);
        priceArrow = (ImageView) findViewById(R.id.about_price_iv);

        // The cursor starts hidden; the click listener set next is attached to the same box.
        searchEdit.setCursorVisible(false);//设置光标不可见
        searchEdit.setOnClickListener(new SearchBoxFocusListener(this));//监听searchEdit点击事件
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        searchEdit.setOnEditorActionListener(new StoreSearchEditorActionListener(StoreActivity.this));

        refreshLayout3 = (PullToRefreshLayout) findViewById(R.id.refresh_view);

        listView = (PullableListView) findViewById(R.id.goods_lv_content);
        listView.setOnScrollListener(new StoreListScrollListener(this));

        //grid
        gridView = (PullableGridView) findViewById(R.id.goods_lv_content2);
        gridView.setOnScrollListener(new StoreScrollTopButtonListener(this));
    }

    /**
     * Both adapters are built over the same goodsList before super.initData(); once listAdapter is
     * non-null, later initListeners calls no longer show the loading page.
     */
    @Override
    protected void initData() {
        //ListView
        listAdapter = new ShopGoodsAdapter(goodsList, this);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new StoreListGoodsClickListener(this));

        //GridView
        gridAdapter = new GoodsGridAdapter(goodsList, this);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new StoreGridGoodsClickListener(this));

        super.initData();
    }

    /**
     * Reloads page 0 with the current sort, redrawing the sort header to match sortField and the
     * ascending flags before the request goes out.
     */
    @Override
    protected void onRefresh() {
        //判断是否有网络
        if (!NetworkUtils.isNetworkAvailable()) {
            // The sort bar and divider are hidden so that only the no-data page shows.
            noDataPage.hideAll();
            salePriceLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            noDataPage.showNoData();
            // With no network the pull state is still ended through refreshFailed, after the
            // no-data page is shown.
            refreshFailed();
        } else {
            LogUtils.log(TAG, "下拉刷新");
            goodsQuery.page = 0;
            // Example: after one click on the sales header, saleAscending is 1, so this sends
            // sortType 1, draws the red up arrow and stores 111, which makes the next sales click
            // switch to descending.
            if (sortField == 0) {
                LogUtils.log(TAG, "销量排序");
                saleNumText.setTextColor(Color.parseColor("#ff7800"));
                priceNumText.setTextColor(Color.parseColor("#666666"));
                priceArrow.setImageResource(R.drawable.down_gray);

                if (saleAscending == 0) {
                    saleArrow.setImageResource(R.drawable.down_red);
                    goodsQuery.sortType = 2;
                    saleSortState = 222;
                } else {
                    saleArrow.setImageResource(R.drawable.up_red);
                    goodsQuery.sortType = 1;
                    saleSortState = 111;
                }
                // Sets the price direction, which this branch does not use, back to descending.
                priceAscending = 0;
            } else {
                LogUtils.log(TAG, "价格排序");
                saleNumText.setTextColor(Color.parseColor("#666666"));
                saleArrow.setImageResource(R.drawable.down_gray);
                priceNumText.setTextColor(Color.parseColor("#ff7800"));

                if (priceAscending == 0) {
                    goodsQuery.sortType = 4;
                    priceArrow.setImageResource(R.drawable.down_red);
                } else {
                    goodsQuery.sortType = 3;
                    priceArrow.setImageResource(R.drawable.up_red);
                }
                saleAscending = 0;
            }

            LogUtils.log(TAG, "下拉入参：" + new Gson().toJson(goodsQuery));
            // The request runs on an IO thread and its result comes back on the main thread; the
            // doOnNext callback handles each response before the subscriber does.
            RetrofitManager
                    .getInstance().getGoodsAndShopList(goodsQuery)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new GoodsEmptyStateCallback(StoreActivity.this))
                    .subscribe(
                            new GoodsPullDownCallback(StoreActivity.this)
                    );
        }
    }

    /**
     * Fetches the next page with the same sort rules as onRefresh; unlike onRefresh it leaves
     * saleSortState unchanged.
     */
    @Override
    protected void onLoadMore() {
        if (!NetworkUtils.isNetworkAvailable()) {
            noDataPage.hideAll();
            salePriceLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            noDataPage.showNoData();
            loadMoreFailed();
        } else {
            LogUtils.log(TAG, "上拉刷新");
            // page goes up before the request, so after a refresh at page 0 the first load-more
            // asks for page 1.
            goodsQuery.page++;
            if (sortField == 0) {
                saleNumText.setTextColor(Color.parseColor("#ff7800"));
                priceNumText.setTextColor(Color.parseColor("#666666"));
                priceArrow.setImageResource(R.drawable.down_gray);
                if (saleAscending == 0) {
                    saleArrow.setImageResource(R.drawable.down_red);
                    goodsQuery.sortType = 2;
                } else {
                    saleArrow.setImageResource(R.drawable.up_red);
                    goodsQuery.sortType = 1;

                }
                priceAscending = 0;
            } else {
                saleNumText.setTextColor(Color.parseColor("#666666"));
                saleArrow.setImageResource(R.drawable.down_gray);
                priceNumText.setTextColor(Color.parseColor("#ff7800"));
                if (priceAscending == 0) {
                    priceArrow.setImageResource(R.drawable.down_red);
                    goodsQuery.sortType = 4;
                } else {
                    priceArrow.setImageResource(R.drawable.up_red);
                    goodsQuery.sortType = 3;
                }
                saleAscending = 0;
            }
            RetrofitManager
                    .getInstance().getGoodsAndShopList(goodsQuery)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new StoreLoadCallback(StoreActivity.this))
                    .subscribe(new GoodsPullUpCallback(StoreActivity.this));
        }

    }

    //搜索商品
    void searchGoods(String key) {
        // Searches this shop for key from page 0 and keeps the current sortType; with no network
        // it only swaps in the no-data page and sends nothing.
        if (!NetworkUtils.isNetworkAvailable()) {
            salePriceLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            loadingPage.hideAll();
            noDataPage.showNoData();
        } else {
            LogUtils.log(TAG, "搜索刷新");
            LogUtils.log(TAG, "goodsAndShopListBean.key:" + key);
            goodsQuery.page = 0;
            goodsQuery.key = key;
            goodsQuery.searchType = 0;

            // shopId is set again from the source the activity was opened with; if that id is null
            // or empty, the previous shopId stays.
            if (shopSource == 0) {
                if (storeShopId != null) {//不为空 和0
                    if (storeShopId.length() > 0) {
                        goodsQuery.shopId = storeShopId;
                    }
                }
            } else {
                if (scanShopId != null) {
                    if (scanShopId.length() > 0) {
                        goodsQuery.shopId = scanShopId;
                    }
                }
            }

            RetrofitManager
                    .getInstance().getGoodsAndShopList(goodsQuery)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new StoreEmptyResultCallback(StoreActivity.this))
                    .subscribe(new StoreSearchCallback(StoreActivity.this));
        }
    }

    //排序
    private void sortGoods(int sortType) {
        // Re-queries page 0 with sortType (1 sales up, 2 sales down, 3 price up, 4 price down, as
        // onClick passes them). key is left as it is, so a sort made during a search stays inside
        // the search results.
        if (!NetworkUtils.isNetworkAvailable()) {
            salePriceLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            loadingPage.hideAll();
            noDataPage.showNoData();
        } else {
            goodsQuery.page = 0;
            goodsQuery.sortType = sortType;
            LogUtils.log(TAG, "排序入参：" + new Gson().toJson(goodsQuery));
            RetrofitManager
                    .getInstance().getGoodsAndShopList(goodsQuery)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new StoreGoodsLoadCallback(StoreActivity.this))
                    .subscribe(new StorePriceSortCallback(StoreActivity.this));
        }
    }

    //取消搜索
    final void cancelSearch() {
        // Leaves search mode: clears the box and the key, restores the sort bar, the bottom bar
        // and the visible layout, then reloads through onRefresh.
        LogUtils.log(TAG, "取消按钮");
        searchEdit.setText("");
        cancelButton.setVisibility(View.GONE);
        changeStyleImage.setVisibility(View.VISIBLE);
        // getCurrentFocus returns null when no view has focus, so the keyboard is hidden only when
        // one does.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Cleared so that the onRefresh below and all later requests are no longer filtered by the
        // old search text.
        goodsQuery.key = null;
        salePriceLayout.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);
        noDataPage.hideAll();

        bottomLayout.setVisibility(View.VISIBLE);

        if (refreshViewMode == 1) {
            refreshLayout.setVisibility(View.VISIBLE);
            gridRefreshLayout.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            gridRefreshLayout.setVisibility(View.VISIBLE);
        }
        if (isListStyle) {
            isListStyle = true;
        } else {
            isListStyle = false;
        }
        onRefresh();
    }

    /**
     * Fetches the shop's hot categories with classifyQuery and passes the result to
     * HotClassifyCallback on the main thread; with no network it shows the no-data page instead.
     */
    private void loadHotClassify() {
        if (!NetworkUtils.isNetworkAvailable()) {
            salePriceLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            loadingPage.hideAll();
            noDataPage.showNoData();
        } else {
            RetrofitManager
                    .getInstance().getShopHotClassify(classifyQuery)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HotClassifyCallback(StoreActivity.this));
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Scrolls both views to the top and hides the button; initListeners then re-applies
            // layout visibility from refreshViewMode and sends another hot-category request.
            case R.id.floatButton2:
                listView.setSelection(0);
                gridView.setSelection(0);
                floatButton.setVisibility(View.GONE);
                initListeners();
                break;
            case R.id.GoodsList_topIv_back:
                finish();
                break;
            // Switches between list (refreshViewMode 1) and grid (2), and initListeners then shows
            // the matching refresh layout; no goods request is needed because both adapters share
            // goodsList.
            case R.id.StoreActivity_changestyle_iv:
                if (isListStyle) {
                    isListStyle = false;
                    refreshViewMode = 2;
                    changeStyleImage.setImageResource(R.drawable.list_style2);
                    initListeners();
                    floatButton.setVisibility(View.GONE);
                } else {
                    isListStyle = true;
                    refreshViewMode = 1;
                    changeStyleImage.setImageResource(R.drawable.list_style1);
                    initListeners();
                    floatButton.setVisibility(View.GONE);
                }
                break;
            case R.id.storeactivity_cancle_btn:
                cancelSearch();
                break;
            // Sales header: each click flips the sales direction and turns the price header grey
            // with priceSortState 444, so the next price click sorts descending.
            case R.id.store_ll_sale:
                LogUtils.log(TAG, "点击了销量");
                sortField = 0;
                saleNumText.setTextColor(Color.parseColor("#ff7800"));
                priceNumText.setTextColor(Color.parseColor("#666666"));

                priceArrow.setImageResource(R.drawable.down_gray);
                priceSortState = 444;

                // Example from the start state 222: the first click sends sortType 1 (ascending)
                // and stores 111, and a second click sends sortType 2 and stores 222 again.
                switch (saleSortState) {
                    case 111:
                        // 降序
                        saleAscending = 0;
                        saleArrow.setImageResource(R.drawable.down_red);
                        sortGoods(2);
                        saleSortState = 222;
                        break;
                    case 222:
                        // 升序
                        saleAscending = 1;
                        saleArrow.setImageResource(R.drawable.up_red);
                        sortGoods(1);
                        saleSortState = 111;
                        break;
                }

                break;
            // Price header: sets saleSortState to 111, so the next sales click sorts descending
            // (sortType 2).
            case R.id.store_ll_price:
                LogUtils.log(TAG, "点击了价格");
                sortField = 1;
                priceNumText.setTextColor(Color.parseColor("#ff7800"));
                saleNumText.setTextColor(Color.parseColor("#666666"));

                saleArrow.setImageResource(R.drawable.down_gray);
                saleSortState = 111;

                // Example from the start state 444: the first click sends sortType 4 (descending)
                // and stores 333, and the next sends 3 (ascending) and stores 444.
                switch (priceSortState) {
                    case 333:
                        // 升序
                        priceAscending = 1;
                        priceArrow.setImageResource(R.drawable.up_red);
                        sortGoods(3);
                        priceSortState = 444;
                        break;
                    case 444:
                        // 降序
                        priceAscending = 0;
                        priceArrow.setImageResource(R.drawable.down_red);
                        sortGoods(4);
                        priceSortState = 333;
                        break;
                }


                break;
            // Opens the shop detail screen, passing the id that matches shopSource under the key
            // singleShopId.
            case R.id.ll_storeDetail:
                Intent intent = new Intent(StoreActivity.this, StoreDetailActivity.class);
                Bundle bundle = new Bundle();
                if (shopSource == 0) {
                    bundle.putString("singleShopId", storeShopId);
                } else {
                    bundle.putString("singleShopId", scanShopId);
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Builds a new popup on each click from classifies; when there are none, a short toast
            // says there are no hot categories yet.
            case R.id.ll_store_classify:
                if (!classifies.isEmpty() && classifies != null) {
                    View popupView = LayoutInflater.from(StoreActivity.this).inflate(R.layout.popwindow_classify_goods, null);
                    classifyListView = (ListView) popupView.findViewById(R.id.lv_finter);

                    if (classifyNames != null) {
                        classifyNames.clear();
                    } else {
                        classifyNames = new ArrayList<>();
                    }

                    classifyNames.add("全部");
                    for (int i = 0; i < classifies.size(); i++) {
                        classifyNames.add(classifies.get(i).cateName);
                    }

                    classifyAdapter = null;
                    classifyAdapter = new SearchAdapter(classifyNames, this);
                    classifyListView.setAdapter(classifyAdapter);
                    // Only the first row is inflated and measured, and its height is used for
                    // every row.
                    View view = classifyAdapter.getView(0, null, classifyListView);

                    //获取一个View占多少的高度
                    view.measure(0, 0);
                    // A measure spec of 0 is UNSPECIFIED, so the row reports its natural height.
                    int itemHeight = view.getMeasuredHeight();

                    // One pixel is added per row. Example: rows 90 px tall and 4 labels give
                    // 90*4+4 = 364 px, and the addHeight dimension is then added to that.
                    int height = itemHeight * classifyNames.size() + classifyNames.size();
                    int addHeight = this.getResources().getDimensionPixelSize(R.dimen.StoreActivity_popLv_addHeight);
                    int width = this.getResources().getDimensionPixelSize(R.dimen.StoreActivity_popLv_width);
                    // The true flag makes the popup focusable, so it takes touches and key events
                    // while it is shown.
                    classifyPopup = new PopupWindow(popupView, width, height + addHeight, true);
                    classifyListView.setOnItemClickListener(new StoreFilterItemClickListener(this));
                    classifyPopup.setContentView(popupView);
                    classifyPopup.setTouchable(true);

                    if (transparentBackground == null) {
                        transparentBackground = new ColorDrawable(Color.parseColor("#00FFFFFF"));
                    }
                    classifyPopup.setBackgroundDrawable(transparentBackground);

                    int location[] = new int[2];
                    classifyText.getLocationOnScreen(location);
                    LogUtils.log(TAG, "location[0]:" + location[0] + "location[1]:" + location[1] + "--->" + classifyPopup.getHeight());
                    // Places the popup so its bottom edge meets the top of classifyText, shifted
                    // left by the marginR dimension. Example: text at x 300, y 1800 with a 400 px
                    // popup and a 20 px margin puts it at (280, 1400).
                    classifyPopup.showAtLocation(classifyText, Gravity.NO_GRAVITY, location[0] - this.getResources().getDimensionPixelSize(R.dimen.StoreActivity_popLv_marginR), location[1] - classifyPopup.getHeight());
                } else {
                    Toast.makeText(StoreActivity.this, "暂无热门分类", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Drops the popup adapter reference before the base class runs its own teardown.
        if (classifyAdapter != null) {
            classifyAdapter = null;
        }
        super.onDestroy();
    }

}
