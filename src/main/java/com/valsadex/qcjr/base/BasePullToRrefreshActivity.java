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
        // Argument 0 refers to the top refresh and 1 to the bottom load-more, as in the methods
        // below.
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
