/*
 * Shows sales and commission totals above a paged list of sales entries, with pull-to-refresh and
 * load-more from the base class. initListeners binds the six summary TextViews, the list and the
 * placeholder page, and starts the screen in the loading state; initData attaches SellGroupAdapter
 * over totalSellList. Refresh resets inputBean.page to 0, while load-more sends inputBean as it
 * stands. Both requests run on the IO scheduler and hand results, on the main thread, to helper
 * observers built around this activity. showSummary writes to views bound in initListeners, so it
 * must run after that method.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.SellGroupAdapter;
import com.valsadex.qcjr.base.BasePullToRrefreshActivity;
import com.valsadex.qcjr.model.MyTotalSellBean;
import com.valsadex.qcjr.model.MyTotalSellInputBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.pulltorefreshAllView.PullableListView;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.MoneyFormatUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.view.Common_Other_Page;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的销售额
 */

public class MyTotalSellActivity extends BasePullToRrefreshActivity
{

    // 销售额列表
    PullableListView listView;

    LinearLayout     contentLayout;

    // 销售额标题文字
    private TextView tvCurrentMonthSales;
    /**
     * The three "Percent" views display the gains amounts passed to showSummary, not a ratio.
     */
    private TextView tvCurrentMonthPercent;
    private TextView tvPreMonthSales;
    private TextView tvPreMonthPercent;
    private TextView tvTotalSales;
    private TextView tvTotalPercent;
    // adapter
    SellGroupAdapter adapter;
    // 无数据状态界面
    Common_Other_Page loadingPage;
    // 销售额信息列表bean
    ArrayList<MyTotalSellBean.EachItemBean> totalSellList = new ArrayList<>();
    // 入参
    MyTotalSellInputBean inputBean = new MyTotalSellInputBean();


    /**
     * 给汇总信息赋值
     */
    void showSummary(MyTotalSellBean myTotalSellBean)
    {
        // Each amount goes through MoneyFormatUtils.format and gets a label and a ￥ prefix. The
        // current-month gains line reuses the "本月" label of the sales line. A null bean, or a call
        // made before initListeners, throws a NullPointerException.
        tvCurrentMonthSales.setText("本月:￥" + MoneyFormatUtils.format(myTotalSellBean.thisSales));
        tvCurrentMonthPercent.setText("本月:￥" + MoneyFormatUtils.format(myTotalSellBean.thisGains));
        tvPreMonthSales.setText("上月:￥" + MoneyFormatUtils.format(myTotalSellBean.lastSales));
        tvPreMonthPercent.setText("上月:￥" + MoneyFormatUtils.format(myTotalSellBean.lastGains));
        tvTotalSales.setText("总销售额:￥" + MoneyFormatUtils.format(myTotalSellBean.totalSales));
        tvTotalPercent.setText("总提成:￥" + MoneyFormatUtils.format(myTotalSellBean.totalGains));

    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_my_total_sell;
    }


    @Override
    protected void initListeners()
    {
        // 设置标题
        setActionBarTitle(getTitle().toString());

        // The base setup runs after the title is set and before any views are looked up.
        super.initListeners();

        // 初始化布局
        listView = (PullableListView) findViewById(R.id.lv_content);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        tvCurrentMonthSales = (TextView) findViewById(R.id.tv_currentMonth_totalSell);
        tvCurrentMonthPercent = (TextView) findViewById(R.id.tv_currentMonth_percent);
        tvPreMonthSales = (TextView) findViewById(R.id.tv_preMonth_totalSell);
        tvPreMonthPercent = (TextView) findViewById(R.id.tv_preMonth_percent);
        tvTotalSales = (TextView) findViewById(R.id.tv_totalSell);
        tvTotalPercent = (TextView) findViewById(R.id.tv_percent);
        // The placeholder covers the loading, no-network and empty-data states, and a tap on it
        // goes to MyTotalSellRetryListener.
        loadingPage = (Common_Other_Page) findViewById(R.id.view_other_root_loading);


        // 设置无数据界面的提示文字以及图标
        loadingPage.setNoDataContent("当前没有销售额", R.drawable.icon_mytotalsel_nodata);

        // 加载界面重试监听
        loadingPage.setOnClickListener(new MyTotalSellRetryListener(this));

        // 显示加载中界面
        loadingPage.showLoading();
    }

    @Override
    protected void initData()
    {
        // 初始化 adapter
        adapter = new SellGroupAdapter(totalSellList, this);

        // 为list设置adapter
        listView.setAdapter(adapter);

        // 设置条目点击事件
        listView.setOnItemClickListener(new MyTotalSellItemClickListener(this));

        // The base class is called last, after the adapter and the item listener are installed.
        super.initData();
    }


    // 重新加载列表数据
    @Override
    protected void onRefresh()
    {
        // Every refresh first shows the content and clears the placeholder; the offline branch
        // below then reverses both.
        contentLayout.setVisibility(View.VISIBLE);

        loadingPage.hideAll();


        if (!NetworkUtils.isNetworkAvailable())
        {
            LogUtils.log("MyTotalSellActivity", " 网络连接异常,请检查");
            loadingPage.showNoNet();

            this.refreshFailed();


            // Set after showNoNet so the list stays hidden behind the error page.
            contentLayout.setVisibility(View.INVISIBLE);
        }
        else
        {

            // 从第一页开始
            inputBean.page = 0;


            // MyTotalSellEmptyStateAction runs on each result on the main thread before
            // MyTotalSellRefreshObserver receives it.
            RetrofitManager.getInstance()
                    .getMyTotalSell(inputBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new MyTotalSellEmptyStateAction(this))
                    .subscribe(new MyTotalSellRefreshObserver(this));
        }
    }

    // 加载更多数据
    @Override
    protected void onLoadMore()
    {
        // Same order as onRefresh: the content is shown first and hidden again only when the
        // device is offline.
        contentLayout.setVisibility(View.VISIBLE);
        loadingPage.hideAll();

        if (!NetworkUtils.isNetworkAvailable())
        {
            LogUtils.log("MyTotalSellActivity", " 网络连接异常,请检查");
            loadingPage.showNoNet();
            contentLayout.setVisibility(View.INVISIBLE);
            this.loadMoreFailed();
        }
        else
        {
            // inputBean is sent with its current page, because this method does not change it;
            // MyTotalSellIgnoreAction sees each result before MyTotalSellLoadMoreObserver.
            RetrofitManager.getInstance()
                    .getMyTotalSell(inputBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new MyTotalSellIgnoreAction(this))
                    .subscribe(new MyTotalSellLoadMoreObserver(this));
        }
    }
}
