package com.valsadex.qcjr.base;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.pulltorefreshAllView.PullToRefreshLayout;

/**
 * The activity's layout must contain refresh_view. Listeners are bound in initListeners before
 * initData calls onRefresh.
 */
public abstract class BasePullToRrefreshActivity extends BaseActivity {
    @Override
    protected void initViews() {}

    /**
     * Loads the first page straight away without showing the pull animation.
     */
    @Override
    protected void initData() {
        //刷新数据
        onRefresh();
    }

    @Override
    protected void initListeners() {
        PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        pullToRefreshLayout.setOnRefreshListener(new ActivityRefreshListener(this));
    }

    //顶部刷新操作
    protected abstract void onRefresh();

    //底部加载更多操作
    protected abstract void onLoadMore();

    //设置顶部刷新结束
    public void finishRefresh() {
        PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        // finish(result) ends the pull-up load-more and autoRefresh(result) the pull-down refresh,
        // result 0 for success and 1 for failure: callers end a load-more with finishRefresh or
        // finishLoadMore, and a refresh with startRefreshing or startLoadingMore.
        pullToRefreshLayout.finish(0);
    }

    //设置底部家在更多结束
    public void finishLoadMore() {
        PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        pullToRefreshLayout.finish(1);
    }

    //设置自动顶部刷新
    public void startRefreshing() {
        PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        pullToRefreshLayout.autoRefresh(0);
    }

    //设置自动底部加载更多
    public void startLoadingMore() {
        PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        pullToRefreshLayout.autoRefresh(1);
    }

    public PullToRefreshLayout getRefreshLayout(){
        return (PullToRefreshLayout) findViewById(R.id.refresh_view);
    }
}
