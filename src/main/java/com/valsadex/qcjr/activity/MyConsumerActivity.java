/*
 * Shows the customer list in a pull-to-refresh list driven by the base class's refresh and
 * load-more hooks. initListeners binds the views and puts the placeholder page into its loading
 * state; initData needs listView from that step and attaches ConsumerAdapter over consumerList.
 * Refresh resets inputBean.page to 0, while load-more sends inputBean with its current page. Both
 * requests run on the IO scheduler and deliver results on the main thread to helper observers
 * built around this activity. The title-bar search icon opens the customer search screen.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.ConsumerAdapter;
import com.valsadex.qcjr.base.BasePullToRrefreshActivity;
import com.valsadex.qcjr.model.MyConsumerBean;
import com.valsadex.qcjr.model.MyConsumerInputBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.pulltorefreshAllView.PullableListView;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.view.Common_Other_Page;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的顾客
 */

public class MyConsumerActivity extends BasePullToRrefreshActivity
{

    // 客户列表
    PullableListView listView;

    LinearLayout     contentLayout;


    // adapter
    ConsumerAdapter adapter;

    Common_Other_Page loadingPage;

    // 顾客列表bean
    ArrayList<MyConsumerBean.ConsumerItem> consumerList = new ArrayList<>();

    // 入参
    MyConsumerInputBean inputBean = new MyConsumerInputBean();


    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_my_consumer;
    }


    @Override
    protected void initListeners()
    {
        // 设置标题
        setActionBarTitle(getTitle().toString());

        // 设置右侧图标
        setRightImage(R.drawable.icon_search);
        super.initListeners();

        // 初始化布局
        listView = (PullableListView) findViewById(R.id.lv_content);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        loadingPage = (Common_Other_Page) findViewById(R.id.view_other_root_loading);

        // 设置无数据界面的提示文字以及图标
        loadingPage.setNoDataContent("客户列表为空", R.drawable.icon_comsumer_nodata);

        // 加载界面重试监听
        loadingPage.setOnClickListener(new MyConsumerRetryListener(this));

        // 显示加载中界面
        loadingPage.showLoading();

    }

    @Override
    protected void initData()
    {
        // 初始化 adapter
        adapter = new ConsumerAdapter(consumerList, this);

        // 为list设置adapter
        listView.setAdapter(adapter);

        // 设置条目点击事件
        listView.setOnItemClickListener(new MyConsumerItemClickListener(this));
        // The base class is called last, once the adapter and the item listener exist.
        super.initData();
    }


    // 重新加载列表数据
    @Override
    protected void onRefresh()
    {
        if (!NetworkUtils.isNetworkAvailable())
        {
            LogUtils.log("MyConsumerActivity", " 网络连接异常,请检查");

            this.refreshFailed();

            // 网络异常显示占位界面
            loadingPage.showNoNet();

            // INVISIBLE rather than GONE keeps the list's space while the placeholder is on
            // screen.
            contentLayout.setVisibility(View.INVISIBLE);
        }
        else
        {
            contentLayout.setVisibility(View.VISIBLE);

            loadingPage.hideAll();
            // 从第一页开始
            inputBean.page = 0;

            // 打印入参数据
            LogUtils.log("MyConsumerActivity", "下拉入参 " + new Gson().toJson(inputBean));

            // MyConsumerEmptyStateAction sees each emitted result on the main thread before
            // MyConsumerRefreshObserver receives it.
            RetrofitManager.getInstance()
                    .getMyConsumer(inputBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new MyConsumerEmptyStateAction(this))
                    .subscribe(new MyConsumerRefreshObserver(this));
        }
    }

    // 加载更多数据
    @Override
    protected void onLoadMore()
    {
        // Offline, load-more shows the no-network view and ends as failed, and no request is sent;
        // unlike onRefresh, it leaves the list visible.
        if (!NetworkUtils.isNetworkAvailable())
        {
            LogUtils.log("ShopsOrderListActivity", " 网络连接异常,请检查");

            loadingPage.showNoNet();

            this.loadMoreFailed();
        }
        else
        {
            contentLayout.setVisibility(View.VISIBLE);
            loadingPage.hideAll();

            // 打印入参数据
            LogUtils.log("MyConsumerActivity", "上拉入参 " + new Gson().toJson(inputBean));

            // inputBean goes out with whatever page it already holds, because this method does not
            // change it; MyConsumerIgnoreAction runs on each result before
            // MyConsumerLoadMoreObserver.
            RetrofitManager.getInstance()
                    .getMyConsumer(inputBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new MyConsumerIgnoreAction(this))
                    .subscribe(new MyConsumerLoadMoreObserver(this));
        }
    }


    // 拦截标题栏右侧的点击，跳转到搜索顾客界面
    @Override
    public void onRightImageClick(View v)
    {
        Intent intent = new Intent(this, SearchConsumerActivity.class);
        startActivity(intent);
    }
}
