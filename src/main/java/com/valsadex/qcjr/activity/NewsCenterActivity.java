/*
 * Shows the message list with pull-to-refresh and load-more. initListeners runs the base setup
 * first, then binds the placeholder (starting it in the loading state), the content wrapper and
 * the list; initData attaches NewsAdapter over newsList. requestBean.page works as the paging
 * cursor: a refresh sets it to 0 and each load-more adds 1 before sending. So after one refresh,
 * the next two load-mores ask for pages 1 and 2. Results arrive on the main thread at helper
 * observers built around this activity.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.google.gson.Gson;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.NewsAdapter;
import com.valsadex.qcjr.base.BasePullToRrefreshActivity;
import com.valsadex.qcjr.model.NewsContentBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.pulltorefreshAllView.PullableListView;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.view.Common_Other_Page;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息中心
 */

public class NewsCenterActivity extends BasePullToRrefreshActivity
{

    // 消息列表
    PullableListView listView;

    // 消息列表adapter
    NewsAdapter adapter;

    // 列表整体布局
    View contentView;

    // 加载中
    Common_Other_Page loadingPage;

    //消息列表数据
    ArrayList<NewsContentBean.NewsContent> newsList = new ArrayList<>();

    // 入参
    PageParams requestBean = new PageParams();


    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_newscenter;
    }

    @Override
    protected void initListeners()
    {
        super.initListeners();
        // 设置标题
        setActionBarTitle("消息中心");

        // 初始化布局
        loadingPage = (Common_Other_Page) findViewById(R.id.view_other_root);
        loadingPage.showLoading();
        // The empty-state text and icon are set after showLoading, so they only matter when the
        // empty view is shown later.
        loadingPage.setNoDataContent("暂无消息", R.drawable.icon_news_nodata);
        loadingPage.setOnClickListener(new NewsCenterRetryListener(this));
        contentView = findViewById(R.id.ll_content);
        listView = (PullableListView) findViewById(R.id.news_lv);
    }

    @Override
    protected void initData()
    {
        // 初始化 adapter
        adapter = new NewsAdapter(newsList, this);

        // 为list设置adapter
        listView.setAdapter(adapter);

        // 设置条目点击事件
        listView.setOnItemClickListener(new NewsItemClickListener(this));
        super.initData();
    }


    // 重新加载列表数据
    @Override
    protected void onRefresh()
    {
        if (!NetworkUtils.isNetworkAvailable())
        {
            //网络异常显示占位界面
            loadingPage.showNoNet();
            // The list is hidden but keeps its space, so only the no-network view is seen.
            contentView.setVisibility(View.INVISIBLE);
            this.refreshFailed();
        }
        else
        {
            // 从第几页开始页面
            requestBean.page = 0;

            // The request is logged as JSON through Gson before it is sent.
            LogUtils.log("NewsCenterActivity", "pullDownToRefresh 入参  " +new Gson().toJson(requestBean));

            RetrofitManager.getInstance()
                    .getNewsContent(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new NewsCenterEmptyStateAction(this))
                    .subscribe(new NewsCenterRefreshObserver(this));
        }
    }

    // 加载更多数据
    @Override
    protected void onLoadMore()
    {
        // Offline, the page is not advanced, so the next load-more asks for the same page again;
        // the list stays visible under the no-network view.
        if (!NetworkUtils.isNetworkAvailable())
        {
            //网络异常显示占位界面
            loadingPage.showNoNet();
            this.loadMoreFailed();
        }
        else
        {
            //页面加一
            requestBean.page = requestBean.page + 1;

            // Unlike a refresh, this chain has no doOnNext step, and results go straight to
            // NewsCenterLoadMoreObserver.
            RetrofitManager.getInstance()
                    .getNewsContent(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NewsCenterLoadMoreObserver(this));
        }
    }

}
