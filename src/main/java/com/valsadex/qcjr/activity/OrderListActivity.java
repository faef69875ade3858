/*
 * Shows the user's orders in two tabs, unfinished and finished, using one pull-to-refresh list and
 * one ShopGroupAdapter over orderItems. Views are looked up in initListeners, the adapter and
 * click handlers are wired in initData, and a search request is started in initViews. Refresh and
 * load-more both fill the shared queryInput from currentTab and send it through RetrofitManager,
 * handing the results to helper subscriber classes. Switching tabs swaps the visible items with a
 * per-tab cache and swaps the saved page number, so each tab keeps its own list and paging
 * position. A right-hand drawer holds a filter list and is opened from onRightImageClick.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.OrderFilterAdapter;
import com.valsadex.qcjr.adapter.ShopGroupAdapter;
import com.valsadex.qcjr.base.BasePullToRrefreshActivity;
import com.valsadex.qcjr.callback.DoneCallback;
import com.valsadex.qcjr.model.OrderForBuyerInputbean;
import com.valsadex.qcjr.model.OrderListForBuyerBean;
import com.valsadex.qcjr.model.OrderSearchBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.pulltorefreshAllView.PullableListView;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.SpUtils;
import com.valsadex.qcjr.view.Common_Other_Page;

import java.util.ArrayList;

/**
 *
 *
 * 我的订单页
 *
 * */
public class OrderListActivity extends BasePullToRrefreshActivity implements View.OnClickListener {
    private RelativeLayout filterContainer;
    private View hasCompleteIndicator;
    private View noCompleteIndicator;
    TextView noCompleteTabView, hasCompleteTabView;
    DrawerLayout drawerLayout;
    ListView filterListView;
    private Common_Other_Page loadingView;
    Common_Other_Page emptyView;
    /**
     * The list the adapter renders. It is cleared and refilled in place, so the adapter keeps the
     * same reference throughout.
     */
    public ArrayList<OrderListForBuyerBean.ShopsAndGoods> orderItems = new ArrayList<>();
    ShopGroupAdapter orderAdapter;
    OrderFilterAdapter filterAdapter;
    PullableListView orderListView;
    private View contentLayout;
    /**
     * Tab indices. They are also stored as view tags on the two tab views and passed to the
     * adapter as its mode.
     */
    private final int noCompleteTabIndex = 0, hasCompleteTabIndex = 1;
    /**
     * Stays -1 until initData selects the unfinished tab.
     */
    int currentTab = -1;

    /**
     * 未完成和已完成的tab滚动状态
     */
    boolean canScrollNoComplete = true;
    /**
     * Read in onClick when a tab is shown. A false value for that tab turns off pull-up on the
     * list through setCanUp.
     */
    boolean canScrollHasComplete = true;

    /**
     * Saved page of the tab that is not shown, while the shown tab's page lives in
     * queryInput.page. Both start at 0.
     */
    private int hasCompletePage, noCompletePage;

    /**
     * Items of the hidden tab. The shown tab's cache is emptied once its items move back into
     * orderItems.
     */
    private ArrayList<OrderListForBuyerBean.ShopsAndGoods> noCompleteCache = new ArrayList<>();
    private ArrayList<OrderListForBuyerBean.ShopsAndGoods> hasCompleteCache = new ArrayList<>();

    /**
     * One request object shared by refresh and load-more. orderStatus and filterId are overwritten
     * before each send, and so is page on refresh.
     */
    OrderForBuyerInputbean queryInput = new OrderForBuyerInputbean();

    OrderSearchBean searchBean;

    /**
     * Shop filter sent only with finished-tab requests. Unfinished requests always send an empty
     * filterId.
     */
    String filterShopId;

    /**
     * Looks up the custom title bar views, sets the title text and the down-arrow icon with its
     * listener, and hides the text button.
     */
    private void initTitleBar() {
        ((TextView)findViewById(R.id.actionbar_title)).setText("我的订单");
        ((ImageView)findViewById(R.id.iv_right)).setImageResource(R.drawable.daosanjiao) ;
        ((ImageView)findViewById(R.id.iv_right)).setVisibility(View.VISIBLE);
        ((ImageView)findViewById(R.id.iv_right)).setOnClickListener(new OrderListRightClickListener(this));
        ((RelativeLayout)findViewById(R.id.rl_back)).setOnClickListener(new OrderListBackClickListener(this));
        ((Button)findViewById(R.id.ib_right)).setVisibility(View.GONE);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        hideActionBar();
        initTitleBar();
        // For role 2 every query carries orderType 1. Other roles leave orderType at its default.
        if(SpUtils.getInstance(this).getInt(SpUtils.ROLE) == 2){
            queryInput.orderType = 1;
        }
        noCompleteTabView = (TextView)findViewById(R.id.tv_noComplete);
        hasCompleteTabView = (TextView)findViewById(R.id.tv_hasComplete);
        orderListView = (PullableListView)findViewById(R.id.content_view);
        contentLayout = findViewById(R.id.ll_content);
        hasCompleteIndicator = findViewById(R.id.view_hasComplete);
        noCompleteIndicator = findViewById(R.id.view_noComplete);
        filterListView = (ListView)findViewById(R.id.lv_finter);
        drawerLayout = (DrawerLayout)findViewById(R.id.drawlayout_root);
        // Locked closed stops the user from swiping the drawer open. openDrawer in
        // onRightImageClick can still open it from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        filterContainer = (RelativeLayout)findViewById(R.id.rv_select_filter);
        loadingView = (Common_Other_Page) findViewById(R.id.view_other_root_loading);
        loadingView.setOnClickListener(new OrderListAnimationEndListener(this));
        loadingView.showLoading();
        emptyView = (Common_Other_Page) findViewById(R.id.view_other_page);
        emptyView.setNoDataContent("您还没有订单哦～",R.drawable.icon_order_nodata);
        emptyView.setOnClickListener(new OrderListFadeEndListener(this));
        loadingView.showLoading();

    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs on the io scheduler and is delivered on the main thread, so OrderSearchSubscriber
        // receives the result on the UI thread.
        RetrofitManager.getInstance().getOrderSearch()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrderSearchSubscriber(OrderListActivity.this));
    }

    @Override
    protected void initData() {
        noCompleteTabView.setOnClickListener(this);
        hasCompleteTabView.setOnClickListener(this);

        /**
         * 当前显示的tab页面   0 未完成   1 已完成
        */
        currentTab = noCompleteTabIndex;
        // The tags let onClick map a tapped view back to its tab index.
        noCompleteTabView.setTag(noCompleteTabIndex);
        hasCompleteTabView.setTag(hasCompleteTabIndex);


         // Created once, in the unfinished mode. onClick later changes the mode through setMode
         // and does not replace the adapter.
         if (orderAdapter == null){
            orderAdapter = new ShopGroupAdapter(orderItems,this,currentTab,refreshCallback);
             orderListView.setAdapter(orderAdapter);
        }
        orderListView.setOnItemClickListener(new OrderListItemClickListener(this));
        filterListView.setOnItemClickListener(new OrderListCheckItemClickListener(this));
        // currentTab was just set to 0, so the else branch runs and the filter icon starts hidden.
        if(currentTab == 1) {
            ((ImageView) findViewById(R.id.iv_right)).setVisibility(View.VISIBLE);
        }else {
            ((ImageView) findViewById(R.id.iv_right)).setVisibility(View.INVISIBLE);
        }
        drawerLayout.addDrawerListener(new OrderListDrawerListener(this));
        filterContainer.setOnClickListener(new FilterConfirmClickListener(this));

        // super.initData runs last, after the adapter and listeners exist.
        super.initData();
    }
    /**
     * Field initializers run during construction, so refreshCallback is already set when initData
     * passes it to the adapter.
     */
    DoneCallback refreshCallback = new OrderListRefreshListener(this);


    @Override   //下拉刷新
    protected void onRefresh() {
        contentLayout.setVisibility(View.VISIBLE);
        // With no network, no request is sent: the loading view is hidden, the no-network page is
        // shown, the refresh bar is closed and the whole refresh layout is hidden.
        if(!NetworkUtils.isNetworkAvailable()){
            LogUtils.log("OrderListActivity"," 网络连接异常,请检查");
            loadingView.hideAll();
            emptyView.showNoNet();
            refreshFailed();          //没有网络时去掉下拉刷新的刷新条
            getRefreshLayout().setVisibility(View.INVISIBLE);
        } else {
            loadingView.hideAll();
            // Both tabs stop accepting clicks before the request is sent.
            noCompleteTabView.setClickable(false);
            hasCompleteTabView.setClickable(false);
            /**
             * 未完成状态 0
             * */
            switch (currentTab){
                // The unfinished tab asks for orderStatus 1 with no shop filter. The finished tab
                // asks for status 2, filtered by the current filterShopId.
                case noCompleteTabIndex:
                    queryInput.orderStatus = 1;
                    queryInput.filterId = "";
                    break;
                case hasCompleteTabIndex:
                    queryInput.orderStatus = 2;
                    queryInput.filterId = filterShopId;
                    break;
            }
            // A refresh always restarts at page 0. The other tab's saved page is untouched.
            queryInput.page = 0;
            LogUtils.log("OrderListActivity","下拉入参 "+ new com.google.gson.Gson().toJson(queryInput));
            // OrderListResultAction sees each result before OrderListRefreshSubscriber does.
            RetrofitManager.getInstance().getOrderListForBuyer(queryInput)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(new OrderListResultAction(this))
                    .subscribe(new OrderListRefreshSubscriber(this));
        }

    }

    @Override
    protected void onLoadMore() {  //上拉加载更多数据
       contentLayout.setVisibility(View.VISIBLE);
        // The no-network path matches onRefresh, except that it closes the load-more bar instead.
        if(!NetworkUtils.isNetworkAvailable()){
            LogUtils.log("ShopsOrderListActivity"," 网络连接异常,请检查");
            loadingView.hideAll();
            emptyView.showNoNet();
            loadMoreFailed();          //没有网络时去掉上拉刷新的刷新条
            getRefreshLayout().setVisibility(View.INVISIBLE);
        } else {
            loadingView.hideAll();
            noCompleteTabView.setClickable(false);
            hasCompleteTabView.setClickable(false);
            /**
             * 未完成状态 0
             * */
            switch (currentTab){
                // Status and filter are chosen per tab exactly as in onRefresh.
                case noCompleteTabIndex:
                    queryInput.orderStatus = 1;
                    queryInput.filterId = "";
                    break;
                case hasCompleteTabIndex:
                    queryInput.orderStatus = 2;
                    queryInput.filterId = filterShopId;
                    break;
            }

            LogUtils.log("OrderListActivity","上拉入参 "+ new com.google.gson.Gson().toJson(queryInput));
            // Unlike onRefresh, the page is not reset here, so the request uses whatever page
            // queryInput already holds. This method does not advance it.
            RetrofitManager.getInstance().getOrderListForBuyer(queryInput)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(new OrderListEmptyAction(this))
                    .subscribe(new OrderListLoadMoreSubscriber(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (resultCode){
            case 1000:
               // Result code 1000 from a started activity reruns the refresh callback. Any other
               // code is ignored, and requestCode is never checked.
               refreshCallback.onDone();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab carries its index as a tag, so tapping the tab already shown does nothing.
        int tag = ((Integer) v.getTag()).intValue();
        if(tag == currentTab) return;
        getRefreshLayout().setVisibility(View.VISIBLE);
        switch (v.getId()){
            case R.id.tv_noComplete:
                ((ImageView)findViewById(R.id.iv_right)).setVisibility(View.INVISIBLE);
                noCompleteTabView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                noCompleteIndicator.setBackgroundResource(R.color.colorPrimaryDark);
                hasCompleteIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
                hasCompleteTabView.setTextColor(getResources().getColor(R.color.default_text_color_2));
                currentTab = noCompleteTabIndex; //切换tab
                if(orderAdapter!=null) orderAdapter.setMode(currentTab);
                if(!canScrollNoComplete) orderListView.setCanUp(false);//false时不能上拉
                else orderListView.setCanUp(true);
                // Page numbers are swapped. Example: on finished page 3, with unfinished saved at
                // 1, the switch leaves hasCompletePage at 3 and queryInput.page at 1.
                hasCompletePage = queryInput.page;
                queryInput.page = noCompletePage;
                // Items of the tab being left go into its cache only when there are some. The
                // target cache is then moved into orderItems and emptied, so the shown tab's data
                // lives only in orderItems.
                if(orderAdapter != null) {
                    if(orderItems.size()>0) {
                        hasCompleteCache.clear();
                        hasCompleteCache.addAll(orderItems);
                    }
                    orderItems.clear();
                    if(noCompleteCache.size()>0) {
                        orderItems.addAll(noCompleteCache);
                        noCompleteCache.clear();
                    }

                    orderAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_hasComplete:
                ((ImageView)findViewById(R.id.iv_right)).setVisibility(View.VISIBLE); //完成时的订单才能打开抽屉点击
                noCompleteIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
                hasCompleteIndicator.setBackgroundResource(R.color.colorPrimaryDark);
                noCompleteTabView.setTextColor(getResources().getColor(R.color.default_text_color_2));
                hasCompleteTabView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                currentTab = hasCompleteTabIndex;//切换tab
                if(orderAdapter!=null) orderAdapter.setMode(currentTab);
                if(!canScrollHasComplete) orderListView.setCanUp(false);
                else orderListView.setCanUp(true);
                // Mirror of the unfinished case: the unfinished page is saved and the finished
                // tab's saved page is restored.
                noCompletePage = queryInput.page;
                queryInput.page = hasCompletePage;
                if(orderAdapter != null) {
                    if(orderItems.size()>0) {
                        noCompleteCache.clear();
                        noCompleteCache.addAll(orderItems);
                    }
                    orderItems.clear();
                    if(hasCompleteCache.size()>0) {
                        orderItems.addAll(hasCompleteCache);
                        hasCompleteCache.clear();
                    }
                    orderAdapter.notifyDataSetChanged();
                }
                break;
        }
        // An empty list after the swap, as on a first visit to a tab, triggers a fresh load.
        // Otherwise the cached items show at once and the empty page is hidden.
        if(orderItems.size() == 0) onRefresh();
        else {
            emptyView.hideAll();
            getRefreshLayout().setVisibility(View.VISIBLE);
        }
    }

    @Override    //完成时的订单才能打开抽屉点击
    public void onRightImageClick(View v) {
        // Opens the filter drawer from the right edge despite the gesture lock set in
        // initListeners.
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

}
