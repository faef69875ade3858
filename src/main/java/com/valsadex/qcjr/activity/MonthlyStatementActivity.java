/*
 * Shows the monthly statement list with pull-to-refresh and load-more, built on
 * BasePullToRrefreshActivity. initListeners picks a title by stored role; for role 3 it also
 * copies the shop id from the intent into the shared request bean. initData attaches the adapter
 * over statementItems before the base class's initData runs. onRefresh resets the page to 0, while
 * onLoadMore reuses the bean as is. Each sends the bean through RetrofitManager on the io
 * scheduler and hands results on the main thread to its own action and observer.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.StatementAdapter;
import com.valsadex.qcjr.base.BasePullToRrefreshActivity;
import com.valsadex.qcjr.model.MonthlyStateMentInputBean;
import com.valsadex.qcjr.model.MonthlyStatementBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.pulltorefreshAllView.PullableListView;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.SpUtils;
import com.valsadex.qcjr.view.Common_Other_Page;

import java.util.ArrayList;

/**
 * 对账单
 */
public class MonthlyStatementActivity extends BasePullToRrefreshActivity {
    PullableListView listView;
    private LinearLayout contentLayout;
    StatementAdapter adapter;
    private String shopId;
    /**
     * One request bean is shared by refresh and load-more; in this class, page is reset only in
     * onRefresh.
     */
    MonthlyStateMentInputBean inputBean = new MonthlyStateMentInputBean();
    private Common_Other_Page loadingPage;
    Common_Other_Page emptyPage;
    /**
     * The same list instance is given to StatementAdapter in initData.
     */
    ArrayList<MonthlyStatementBean.DuiZhangDanItem> statementItems = new ArrayList<MonthlyStatementBean.DuiZhangDanItem>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monthly_statement;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        int role = SpUtils.getInstance(this).getInt(SpUtils.ROLE);
        // Role 2 gets its own statements with no clientId; role 3 reads "shopId" from the extras
        // into clientId, so those extras must be present. Other roles set neither a title nor a
        // clientId.
        switch (role) {
            case 2:
                setActionBarTitle("我的对账单");
                break;
            case 3:
                setActionBarTitle("商户");
                shopId = this.getIntent().getExtras().getString("shopId");
                inputBean.clientId = shopId;
                break;
            default:
                break;
        }
        listView = (PullableListView) findViewById(R.id.lv_content);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        //首次加载的布局
        loadingPage = (Common_Other_Page) findViewById(R.id.view_other_root_loading);
        // The loading page and the empty page share the same retry listener type.
        loadingPage.setOnClickListener(new MonthlyStatementRetryListener(this));
        loadingPage.showLoading();

        //空数据页面
        emptyPage = (Common_Other_Page) findViewById(R.id.view_other_page);
        emptyPage.setNoDataContent("您还没有对帐记录哦~", R.drawable.icon_duizhangdan_nodata);
        emptyPage.setOnClickListener(new MonthlyStatementRetryListener(this));

        loadingPage.showLoading();
    }

    @Override
    protected void initData() {
        // The adapter and item listener are attached before the base class's initData runs.
        adapter = new StatementAdapter(statementItems, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MonthlyStatementItemClickListener(this));
        super.initData();
    }

    @Override
    protected void onRefresh() {
        contentLayout.setVisibility(View.VISIBLE);
        // When offline, the loading page is hidden, the empty page is shown, the refresh is marked
        // failed and the refresh layout is made invisible.
        if (!NetworkUtils.isNetworkAvailable()) {
            //网络异常
            LogUtils.log("MonthlyStatementActivity", " 网络连接异常,请检查");
            loadingPage.hideAll();
            emptyPage.showNoData();
            refreshFailed();
            getRefreshLayout().setVisibility(View.INVISIBLE);
        } else {
            loadingPage.hideAll();
            // The page is reset to 0 so a refresh always asks for the first page.
            inputBean.page = 0;
            Gson gson = new Gson();
            LogUtils.log("MonthlyStatementActivity", "下拉入参 " + gson.toJson(inputBean));
            RetrofitManager.getInstance().getMonthlyStatement(inputBean).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(new MonthlyStatementEmptyStateAction(this))
                    .subscribe(new MonthlyStatementRefreshObserver(this));
        }
    }

    @Override
    protected void onLoadMore() {
        // When offline, load-more only shows a toast; the list and the request bean are left
        // untouched.
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(this, "网络连接异常，请检查", Toast.LENGTH_SHORT).show();
        } else {
            Gson gson = new Gson();
            LogUtils.log("MonthlyStatementActivity", "上拉入参 " + gson.toJson(inputBean));
            RetrofitManager.getInstance().getMonthlyStatement(inputBean).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(new MonthlyStatementIgnoreAction(this))
                    .subscribe(new MonthlyStatementLoadMoreObserver(this));
        }
    }
}
