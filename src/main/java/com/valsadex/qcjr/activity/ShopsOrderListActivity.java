/*
 * Lists a seller's client order records in an unfinished tab and a finished tab, loading pages
 * through the pull-to-refresh base class hooks onRefresh and onLoadMore. Every request reuses one
 * OrderForBuyerInputbean: the tab picks orderStatus, only the finished tab sends the filterId
 * chosen from a right-hand drawer whose options are fetched once in initViews, and a refresh
 * resets page to 0. Switching tabs swaps rows between currentOrders, which the adapter displays,
 * and two per-tab caches, parks each tab's page number, and refreshes when nothing is restored. A
 * result code of 1000 from a launched screen runs the same DoneCallback that the adapter holds.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.OrderFilterAdapter;
import com.valsadex.qcjr.adapter.ShopsOrderAdapter;
import com.valsadex.qcjr.base.BasePullToRrefreshActivity;
import com.valsadex.qcjr.callback.DoneCallback;
import com.valsadex.qcjr.model.OrderForBuyerInputbean;
import com.valsadex.qcjr.model.OrderSearchBean;
import com.valsadex.qcjr.model.ShopsOrderListBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.pulltorefreshAllView.PullableListView;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.view.Common_Other_Page;

import java.util.ArrayList;

/**
 * 客户交易记录
 */
public class ShopsOrderListActivity extends BasePullToRrefreshActivity implements View.OnClickListener {

    Common_Other_Page emptyPage;
    LinearLayout tabLayout;
    PullableListView listView;
    TextView hasCompleteTab;
    TextView noCompleteTab;
    ShopsOrderAdapter adapter;
    private View hasCompleteLine;
    private View noCompleteLine;
    private View contentLayout;


    /**
     * Filter state for the finished tab: filterId is sent only with finished-tab requests, and the
     * drawer hosts filterListView.
     */
    OrderSearchBean searchBean;
    String filterId;
    ListView filterListView;
    OrderFilterAdapter filterAdapter;
    DrawerLayout drawerLayout;
    RelativeLayout allGetLayout;
    TextView allGetText;

    /**
     * Tab ids, stored as tags on the two tabs and compared with currentType in onClick.
     */
    private final int TYPE_NO_COMPLETE = 0;
    private final int TYPE_HAS_COMPLETE = 1;

    /**
     * Per-tab pull-up permission, reapplied to listView whenever that tab is selected.
     */
    boolean noCompleteCanUp = true;
    boolean hasCompleteCanUp = true;
    // 当前数据状态 (已完成/未完成)
    int currentType = -1;

    Double totalAmount;
    /**
     * Each tab's page while it is hidden, since both tabs share requestInput.page.
     */
    private int noCompleteSavedPage = 0;
    private int hasCompleteSavedPage = 0;

    /**
     * The exact list the adapter is built over; it is only cleared and refilled, so the adapter
     * keeps seeing its contents.
     */
    ArrayList<ShopsOrderListBean.ShopsOrderClient> currentOrders = new ArrayList<>();
    /**
     * Hold a hidden tab's rows; a cache is emptied once its rows move back into currentOrders, so
     * each set of rows lives in one list at a time.
     */
    private ArrayList<ShopsOrderListBean.ShopsOrderClient> noCompleteCache = new ArrayList<>();
    private ArrayList<ShopsOrderListBean.ShopsOrderClient> hasCompleteCache = new ArrayList<>();
    private Common_Other_Page loadingPage;
    private RelativeLayout filterLayout;

    /**
     * Single request object shared by refresh, load-more and tab switches.
     */
    OrderForBuyerInputbean requestInput = new OrderForBuyerInputbean();

    /**
     * Handed to the adapter and also run from onActivityResult on result code 1000.
     */
    DoneCallback listener = new ShopsOrderListActivityRefreshListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shops_order_list;
    }

    /**
     * Stands in for the hidden default action bar: sets the title, shows the triangle image wired
     * to the right-image handler, wires the back area and hides the right button.
     */
    private void initActionBar() {
        ((TextView) findViewById(R.id.actionbar_title)).setText("客户交易记录");
        ((ImageView) findViewById(R.id.iv_right)).setImageResource(R.drawable.daosanjiao);
        ((ImageView) findViewById(R.id.iv_right)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.iv_right)).setOnClickListener(new ShopsOrderListActivityRightImageClickListener(this));
        ((RelativeLayout) findViewById(R.id.rl_back)).setOnClickListener(new ShopsOrderListActivityBackClickListener(this));
        ((Button)findViewById(R.id.ib_right)).setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        hideActionBar();
        initActionBar();
        // orderType is fixed at 0 for this screen; only orderStatus, filterId and page change
        // later.
        requestInput.orderType = 0;
        listView = (PullableListView) findViewById(R.id.rv_content);
        hasCompleteTab = (TextView) findViewById(R.id.tv_hasComplete);
        noCompleteTab = (TextView) findViewById(R.id.tv_noComplete);
        hasCompleteLine = findViewById(R.id.view_hasComplete);
        noCompleteLine = findViewById(R.id.view_noComplete);
        contentLayout = findViewById(R.id.ll_content);
        allGetLayout = (RelativeLayout) findViewById(R.id.rv_all_get);
        allGetText = (TextView) findViewById(R.id.tv_all_get);
        filterListView = (ListView) findViewById(R.id.lv_finter);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawlayout_root);
        // Locked closed so the user cannot swipe the drawer open; onRightImageClick opens it in
        // code, which this lock mode still allows.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        filterLayout = (RelativeLayout) findViewById(R.id.rv_select_filter);

        loadingPage = (Common_Other_Page) findViewById(R.id.view_other_root_loading);
        loadingPage.setOnClickListener(new ShopsOrderListActivityLoadEndListener(this));
        loadingPage.showLoading();

        tabLayout = (LinearLayout) findViewById(R.id.ll_tab);
        emptyPage = (Common_Other_Page) findViewById(R.id.view_other_page);
        emptyPage.setNoDataContent("您还没有订单哦～", R.drawable.icon_order_nodata);
        emptyPage.setOnClickListener(new ShopsOrderListActivityRefreshEndListener(this));
        loadingPage.showLoading();

    }

    @Override
    protected void initViews() {
        // Filter options load once, asynchronously, before the base initViews runs, and the result
        // is handled on the main thread.
        RetrofitManager.getInstance().getOrderSearch()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ShopsOrderListActivityFilterCallback(this));

        super.initViews();
    }

    @Override
    protected void initData() {
        allGetText.setOnClickListener(new ShopsOrderListActivityNoopClickListener(this));
        // 默认显示的是未完成列表
        currentType = noCompleteSavedPage;

        // The adapter starts in the current tab's mode, and onClick changes that mode later
        // through setMode.
        adapter = new ShopsOrderAdapter(currentOrders, this, currentType, listener);
        listView.setAdapter(adapter);

        hasCompleteTab.setOnClickListener(this);
        hasCompleteTab.setTag(TYPE_HAS_COMPLETE);

        noCompleteTab.setOnClickListener(this);
        noCompleteTab.setTag(TYPE_NO_COMPLETE);

        // The filter icon shows only on the finished tab, because only finished-tab requests carry
        // filterId.
        if (currentType == TYPE_HAS_COMPLETE) {
            ((ImageView) findViewById(R.id.iv_right)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) findViewById(R.id.iv_right)).setVisibility(View.INVISIBLE);
        }

        listView.setOnItemClickListener(new ShopsOrderListActivityItemClickListener(this));
        filterListView.setOnItemClickListener(new ShopsOrderListActivityFilterItemClickListener(this));

        drawerLayout.addDrawerListener(new ShopsOrderListActivityDrawerListener(this));
        /**
         * 订单筛选确定
         */
        filterLayout.setOnClickListener(new ShopsOrderListActivityFilterConfirmListener(this));
        // The base initData runs after the adapter, tags and listeners are in place.
        super.initData();
    }

    @Override
    protected void onRefresh() {
        contentLayout.setVisibility(View.VISIBLE);

        // Offline: hides loading, shows the no-network page, reports a failed refresh and hides
        // the tab bar; no request is sent.
        if (!NetworkUtils.isNetworkAvailable()) {
            LogUtils.log("ShopsOrderListActivity", " 网络连接异常,请检查");
            loadingPage.hideAll();
            contentLayout.setVisibility(View.VISIBLE);
            emptyPage.showNoNet();
            refreshFailed();
            tabLayout.setVisibility(View.INVISIBLE);

        } else {
            loadingPage.hideAll();
            // Tabs stop taking clicks before the request, so currentType and the shared page
            // cannot change while it is pending.
            noCompleteTab.setClickable(false);
            hasCompleteTab.setClickable(false);

            // 2种状态 : 1未完成 2已完成
            switch (currentType) {
                case TYPE_NO_COMPLETE: // 未完成
                    allGetLayout.setVisibility(View.VISIBLE);
                    requestInput.orderStatus = 1;
                    requestInput.filterId = "";
                    break;
                case TYPE_HAS_COMPLETE: // 已完成

                    allGetLayout.setVisibility(View.GONE);
                    requestInput.orderStatus = 2;
                    requestInput.filterId = filterId;
                    break;
            }
            // A refresh always restarts from page 0.
            requestInput.page = 0;

            LogUtils.log("ShopsOrderListActivity", "入参 " + new Gson().toJson(requestInput));

            // The call runs on an IO thread and results come back on the main thread; the doOnNext
            // handler runs on each result before the subscriber.
            RetrofitManager.getInstance().getShopsOrderList(requestInput)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(new ShopsOrderListEmptyCallback(this))
                    .subscribe(new ShopsOrderListRefreshCallback(this));
        }
    }

    @Override
    protected void onLoadMore() {
        contentLayout.setVisibility(View.VISIBLE);

        // Same offline handling as onRefresh, but reported through loadMoreFailed.
        if (!NetworkUtils.isNetworkAvailable()) {
            LogUtils.log("ShopsOrderListActivity", " 网络连接异常,请检查");
            loadingPage.hideAll();
            emptyPage.showNoNet();
            loadMoreFailed();
            tabLayout.setVisibility(View.INVISIBLE);

        } else {
            loadingPage.hideAll();
            noCompleteTab.setClickable(false);
            hasCompleteTab.setClickable(false);
            // 2种状态 : 1未完成 2已完成
            switch (currentType) {
                case TYPE_NO_COMPLETE: // 未完成
                    allGetLayout.setVisibility(View.VISIBLE);
                    requestInput.orderStatus = 1;
                    requestInput.filterId = "";
                    break;
                case TYPE_HAS_COMPLETE: // 已完成
                    allGetLayout.setVisibility(View.GONE);
                    requestInput.orderStatus = 2;
                    requestInput.filterId = filterId;
                    break;
            }
            // page is left as it is, so load-more asks for whichever page requestInput currently
            // holds.
            RetrofitManager.getInstance().getShopsOrderList(requestInput)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(new ShopsOrderListIgnoreCallback(this))
                    .subscribe(new ShopsOrderListLoadMoreCallback(this));


        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 1000 is handled; requestCode is not checked and any other result is
        // ignored.
        switch (resultCode) {
            case 1000:
                listener.onDone();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Tapping the tab already shown does nothing; the tags come from initData.
        if ((int) view.getTag() != currentType) {
            switch (view.getId()) {
                case R.id.tv_noComplete:
                    ((ImageView) findViewById(R.id.iv_right)).setVisibility(View.INVISIBLE);
                    // Unfinished tab: the filter icon is hidden and the all-get row is shown.
                    allGetLayout.setVisibility(View.VISIBLE);

                    noCompleteTab.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    noCompleteLine.setBackgroundResource(R.color.colorPrimaryDark);
                    hasCompleteLine.setBackgroundColor(Color.WHITE);
                    hasCompleteTab.setTextColor(getResources().getColor(R.color.default_text_color_2));

                    // currentType changes before setMode, the page swap and any refresh below, so
                    // all of them use the new tab.
                    currentType = TYPE_NO_COMPLETE;
                    if (!noCompleteCanUp) {
                        listView.setCanUp(false);
                    } else {
                        listView.setCanUp(true);
                    }

                    // 切换列表
                    if (adapter != null) {
                        adapter.setMode(currentType);
                    }

                    // 保存已完成
                    hasCompleteSavedPage = requestInput.page;
                    // Parks the outgoing finished-tab page and restores the unfinished one; for
                    // example, leaving at page 2 and returning later resumes from page 2.
                    requestInput.page = noCompleteSavedPage;
                    if (adapter != null) {
                        // The finished rows on screen go into hasCompleteCache only if there are
                        // any; the unfinished cache then moves into currentOrders and is emptied.
                        // For example, 20 finished rows shown with nothing cached for unfinished
                        // leaves currentOrders empty, which triggers onRefresh below.
                        if (currentOrders.size() > 0) {
                            hasCompleteCache.clear();
                            hasCompleteCache.addAll(currentOrders);
                        }
                        currentOrders.clear();

                        if (noCompleteCache.size() > 0) {
                            currentOrders.addAll(noCompleteCache);
                            noCompleteCache.clear();
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case R.id.tv_hasComplete:
                    ((ImageView) findViewById(R.id.iv_right)).setVisibility(View.VISIBLE);
                    // Finished tab: the filter icon is shown and the all-get row is hidden.
                    allGetLayout.setVisibility(View.GONE);
                    currentType = TYPE_HAS_COMPLETE;

                    noCompleteLine.setBackgroundColor(Color.WHITE);
                    hasCompleteLine.setBackgroundResource(R.color.colorPrimaryDark);

                    noCompleteTab.setTextColor(getResources().getColor(R.color.default_text_color_2));
                    hasCompleteTab.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

                    if (!hasCompleteCanUp) {
                        listView.setCanUp(false);
                    } else {
                        listView.setCanUp(true);
                    }

                    // 切换列表
                    if (adapter != null) {
                        adapter.setMode(currentType);
                    }

                    // 保存未完成
                    noCompleteSavedPage = requestInput.page;
                    // Mirror of the other branch: the unfinished page is parked and the finished
                    // page restored.
                    requestInput.page = hasCompleteSavedPage;
                    if (adapter != null) {
                        // The same swap in the other direction: shown unfinished rows move into
                        // noCompleteCache when non-empty, and cached finished rows return and
                        // leave their cache empty.
                        if (currentOrders.size() > 0) {
                            noCompleteCache.clear();
                            noCompleteCache.addAll(currentOrders);
                        }
                        currentOrders.clear();

                        if (hasCompleteCache.size() > 0) {
                            currentOrders.addAll(hasCompleteCache);

                            hasCompleteCache.clear();

                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
            if (currentOrders.size() == 0) {//当缓存为空的时候自动刷新第一页
                onRefresh();
            } else {
                // Restored rows are shown at once, and the tab bar, which an offline attempt
                // hides, becomes visible again.
                emptyPage.hideAll();
                tabLayout.setVisibility(View.VISIBLE);
            }
        }
    }
    // 筛选
    @Override
    public void onRightImageClick(View view) {
        // Gravity.RIGHT opens the filter drawer from the right edge.
        drawerLayout.openDrawer(Gravity.RIGHT);
    }
}
