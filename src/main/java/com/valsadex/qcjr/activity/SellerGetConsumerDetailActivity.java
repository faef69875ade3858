/*
 * Shows one consumer's orders, taken from the Serializable "consumer" intent extra, in two tabs
 * over a pull-to-refresh list. Pull-down and pull-up both send the single shared requestInput
 * through RetrofitManager on an IO thread and hand results to helper callbacks on the main thread;
 * a pull-down first resets page to 0. Switching tabs moves the shown rows and page number aside,
 * restores the other tab's, and refreshes only when nothing was restored. The right-hand action
 * bar text opens the monthly statement for the same clientId.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.ConsumerOrderAdapter;
import com.valsadex.qcjr.base.BasePullToRrefreshActivity;
import com.valsadex.qcjr.model.MyConsumerBean;
import com.valsadex.qcjr.model.SellerGetConsumerBean;
import com.valsadex.qcjr.model.SellerGetConsumerDetainInputBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.pulltorefreshAllView.PullableListView;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.view.Common_Other_Page;

import java.util.ArrayList;

public class SellerGetConsumerDetailActivity extends BasePullToRrefreshActivity implements  View.OnClickListener{

    TextView noCompleteTab;
    TextView hasCompleteTab;
    PullableListView listView;
    ConsumerOrderAdapter adapter;
    private View hasCompleteLine;
    private View noCompleteLine;


    private Common_Other_Page loadingPage;
    Common_Other_Page emptyPage;
    private View contentView;

    /**
     * Per-tab row stores: while a tab is hidden its rows wait here, and onClick copies rows
     * between these lists and currentOrders.
     */
    private ArrayList<SellerGetConsumerBean.OrderBean> noCompleteCache = new ArrayList<>();
    private ArrayList<SellerGetConsumerBean.OrderBean> hasCompleteCache = new ArrayList<>();
    /**
     * The same list object the adapter is built over in initData, so it is only cleared and
     * refilled in place, never reassigned; notifyDataSetChanged then redraws it.
     */
    ArrayList<SellerGetConsumerBean.OrderBean> currentOrders = new ArrayList<>();

    /**
     * Tab ids, stored as view tags in initData and compared with currentType in onClick;
     * currentType stays -1 until initListeners selects the unfinished tab.
     */
    private final int typeNoComplete = 0;
    private final int typeHasComplete = 1;
    int currentType = -1;

    /**
     * Whether pull-up loading is allowed for each tab; onClick reapplies the chosen tab's flag to
     * the list view.
     */
    boolean noCompleteCanUp =true;
    boolean hasCompleteCanUp = true;

    /**
     * Page numbers parked while a tab is hidden, because both tabs share the single
     * requestInput.page.
     */
    private int noCompleteSavedPage = 0;
    private int hasCompleteSavedPage = 0;

    private MyConsumerBean.ConsumerItem consumerItem;
    /**
     * One request object reused by every call: clientId is set once in initListeners, orderType
     * before every request, and page on refresh and tab switch.
     */
    SellerGetConsumerDetainInputBean requestInput = new SellerGetConsumerDetainInputBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_get_consumer_detail;
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        // The consumer extra drives the title, the request's clientId and the statement screen; a
        // null or empty name falls back to the activity title.
        consumerItem = (MyConsumerBean.ConsumerItem) getIntent().getSerializableExtra("consumer");
        if (consumerItem != null && !TextUtils.isEmpty(consumerItem.name)){
            setActionBarTitle(consumerItem.name);
        }else {
            setActionBarTitle(getTitle().toString());
        }
        setRightText("对账单");

        contentView = findViewById(R.id.ll_content);

        noCompleteTab = (TextView) findViewById(R.id.tv_noComplete);
        hasCompleteTab = (TextView) findViewById(R.id.tv_hasComplete);
        listView = (PullableListView) findViewById(R.id.content_view);
        hasCompleteLine = findViewById(R.id.view_hasComplete);
        noCompleteLine = findViewById(R.id.view_noComplete);

        // 默认是未完成
        currentType = typeNoComplete;
        // clientId is copied once here, and every later request reuses it without reading the
        // intent again.
        requestInput.clientId = consumerItem.clientId;

        loadingPage = (Common_Other_Page) findViewById(R.id.view_other_root_loading);
        loadingPage.setOnClickListener(new SellerGetConsumerDetailActivityRefreshListener(this));
        loadingPage.showLoading();

        emptyPage = (Common_Other_Page) findViewById(R.id.view_other_page);
        emptyPage.setNoDataContent("还没有对帐记录哦～",R.drawable.icon_duizhangdan_nodata);
        emptyPage.setOnClickListener(new SellerGetConsumerDetailActivityLoadListener(this));
        loadingPage.showLoading();
    }


    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        noCompleteTab.setOnClickListener(this);
        hasCompleteTab.setOnClickListener(this);
        currentType = typeNoComplete;
        noCompleteTab.setTag(typeNoComplete);
        hasCompleteTab.setTag(typeHasComplete);
        // Builds the adapter only once, over currentOrders, so later in-place changes to that list
        // appear after notifyDataSetChanged.
        if (adapter == null){
            adapter = new ConsumerOrderAdapter(currentOrders,this);
            listView.setAdapter(adapter);
        }
        listView.setOnItemClickListener(new SellerGetConsumerDetailActivityOrderClickListener(this));
        // The base initData is called only after the adapter and the click listeners are attached.
        super.initData();
    }

    @Override
    protected void onRefresh() {
        // Content is shown and the loading page hidden before the network check, so either branch
        // replaces the initial loading state.
        contentView.setVisibility(View.VISIBLE);
        loadingPage.hideAll();

        // Offline: shows the no-network page, reports the refresh as failed to the base class and
        // hides the refresh layout; no request is sent.
        if (!NetworkUtils.isNetworkAvailable()){
            LogUtils.log("SellerGetConsumerDetailActivity", " 网络连接异常,请检查");
            loadingPage.hideAll();
            emptyPage.showNoNet();
            refreshFailed();
            getRefreshLayout().setVisibility(View.INVISIBLE);
        }else {
            // Both tabs stop taking clicks before the request goes out, so a tab switch cannot
            // rewrite currentType or requestInput.page while it is pending.
            noCompleteTab.setClickable(false);
            hasCompleteTab.setClickable(false);

            // 2种状态 : 1历史未交易  2历史交易
            switch (currentType) {
                case typeNoComplete: // 未交易
                    requestInput.orderType = 1;
                    break;
                case typeHasComplete: // 已交易
                    requestInput.orderType = 2;
                    break;
            }

            // A pull-down always starts again from page 0.
            requestInput.page = 0;

            LogUtils.log("SellerGetConsumerDetailActivity", "下拉入参 " + new Gson().toJson(requestInput));

            // subscribeOn runs the call on an IO thread and observeOn delivers results on the main
            // thread; the doOnNext handler sees each result before the subscriber does.
            RetrofitManager.getInstance().getSellerConsumer(requestInput)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(new SellerGetConsumerDetailActivityEmptyStateCallback(this))
                    .subscribe(new SellerGetConsumerDetailActivityRefreshCallback(this));
        }
    }

    @Override
    protected void onLoadMore() {
        contentView.setVisibility(View.VISIBLE);
        loadingPage.hideAll();

        // Offline load-more follows the refresh path, but reports the failure through
        // loadMoreFailed.
        if (!NetworkUtils.isNetworkAvailable()){
            LogUtils.log("SellerGetConsumerDetailActivity", " 网络连接异常,请检查");
            loadingPage.hideAll();
            emptyPage.showNoNet();
            loadMoreFailed();
            getRefreshLayout().setVisibility(View.INVISIBLE);
        }else {
            noCompleteTab.setClickable(false);
            hasCompleteTab.setClickable(false);

            // 2种状态 : 1历史未交易  2历史交易
            switch (currentType) {
                case typeNoComplete: // 未交易
                    requestInput.orderType = 1;
                    break;
                case typeHasComplete: // 已交易
                    requestInput.orderType = 2;
                    break;
            }


            LogUtils.log("SellerGetConsumerDetailActivity", "上拉入参 " + new Gson().toJson(requestInput));

            // Unlike onRefresh, page is not touched here, so the request asks for whatever page
            // requestInput already holds.
            RetrofitManager.getInstance().getSellerConsumer(requestInput)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(new SellerGetConsumerDetailActivityNoopCallback(this))
                    .subscribe(new SellerGetConsumerDetailActivityLoadMoreCallback(this));
        }
    }

    @Override
    public void onClick(View view) {
        // Tags are the tab ids set in initData, so tapping the tab already shown does nothing.
        if ((int) view.getTag() != currentType) {
            getRefreshLayout().setVisibility(View.VISIBLE);


            switch (view.getId()) {
                case R.id.tv_noComplete:
                    noCompleteTab.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    noCompleteLine.setBackgroundResource(R.color.colorPrimaryDark);
                    hasCompleteLine.setBackgroundColor(Color.WHITE);
                    hasCompleteTab.setTextColor(getResources().getColor(R.color.default_text_color_2));


                    // currentType changes before the page swap and before any onRefresh below, so
                    // a refresh sends the new tab's orderType.
                    currentType = typeNoComplete;
                    if (!noCompleteCanUp){
                        listView.setCanUp(false);
                    }else {
                        listView.setCanUp(true);
                    }



                    // 保存已完成
                    hasCompleteSavedPage = requestInput.page;
                    // Parks the outgoing page and restores the incoming one; for example, leaving
                    // a tab at page 3 and returning later resumes from page 3.
                    requestInput.page = noCompleteSavedPage;
                    if (adapter != null){
                        // Only a non-empty list overwrites a cache, so leaving a tab that shows no
                        // rows keeps whatever that cache already held.
                        if (currentOrders.size() > 0){
                            noCompleteCache.clear();
                            noCompleteCache.addAll(currentOrders);
                        }
                        currentOrders.clear();

                        if (hasCompleteCache.size() > 0){
                            currentOrders.addAll(hasCompleteCache);
                        }
                        adapter.notifyDataSetChanged();

                    }
                    break;
                case R.id.tv_hasComplete:
                    noCompleteLine.setBackgroundColor(Color.WHITE);
                    hasCompleteLine.setBackgroundResource(R.color.colorPrimaryDark);

                    noCompleteTab.setTextColor(getResources().getColor(R.color.default_text_color_2));
                    hasCompleteTab.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    currentType = typeHasComplete;

                    // The incoming tab's pull-up flag is applied before its rows are swapped in.
                    if (!hasCompleteCanUp){
                        listView.setCanUp(false);
                    }else {
                        listView.setCanUp(true);
                    }
                    // 保存未完成
                    noCompleteSavedPage = requestInput.page;
                    requestInput.page = hasCompleteSavedPage;
                    if (adapter != null){
                        if (currentOrders.size() > 0){
                            hasCompleteCache.clear();
                            hasCompleteCache.addAll(currentOrders);
                        }
                        currentOrders.clear();

                        if (noCompleteCache.size() > 0){
                            currentOrders.addAll(noCompleteCache);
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
                // Restored rows are shown at once, and the empty page and refresh layout that an
                // offline attempt may have changed are put back.
                emptyPage.hideAll();
                getRefreshLayout().setVisibility(View.VISIBLE);
            }
        }
    }
    // 对账单
    @Override
    public void onRightButtonClick(View view) {
        // The statement screen receives the consumer's clientId under the key "shopId".
        Intent intent = new Intent(this, MonthlyStatementActivity.class);
        intent.putExtra("shopId",consumerItem.clientId);
        startActivity(intent);
    }
}
