/*
 * Activity base whose layout must contain a PullToRefreshLayout with id refresh_view. During
 * onCreate, initListeners connects its gestures to onRefresh and onLoadMore, and initData then
 * runs a first onRefresh. Subclasses finish each operation with the succeeded or failed methods.
 */
package com.valsadex.qcjr.base;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.pulltorefreshAllView.PullToRefreshLayout;

public abstract class BasePullToRrefreshActivity extends BaseActivity {
    @Override
    protected void initViews() {}

    @Override
    protected void initData() {
        //刷新数据
        onRefresh();
    }

    @Override
    protected void initListeners() {
        // Runs after setContentView in BaseActivity.onCreate, so this finds refresh_view from the
        // subclass layout.
        PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        pullToRefreshLayout.setOnRefreshListener(new ActivityRefreshListener(this));
    }

    //顶部刷新操作
    protected abstract void onRefresh();

    //底部加载更多操作
    protected abstract void onLoadMore();

    //设置底部加载更多成功结束
    public void loadMoreSucceeded() {
        PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        // endLoadMore and endRefresh receive 0 after success and 1 after failure in all four end
        // methods.
        pullToRefreshLayout.endLoadMore(0);
    }

    //设置底部加载更多失败结束
    public void loadMoreFailed() {
        PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        pullToRefreshLayout.endLoadMore(1);
    }

    //设置顶部刷新成功结束
    public void refreshSucceeded() {
        PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        pullToRefreshLayout.endRefresh(0);
    }

    //设置顶部刷新失败结束
    public void refreshFailed() {
        PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        pullToRefreshLayout.endRefresh(1);
    }

    public PullToRefreshLayout getRefreshLayout(){
        return (PullToRefreshLayout) findViewById(R.id.refresh_view);
    }
}
