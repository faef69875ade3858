/*
 * Pull-to-refresh activity base that works with one of two views: refreshViewMode 1 uses
 * refresh_view and any other value uses refresh_view2. Every method checks the mode again, so
 * listener setup, the first load and the end methods address the same view only while the mode
 * stays unchanged.
 */
package com.valsadex.qcjr.base;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.pulltorefreshAllView.PullToRefreshLayout;

public abstract class BasePullToRrefreshGridviewAndListViewActivity extends BaseActivity {
    /**
     * Read in initListeners during onCreate, so a subclass must set it before onCreate runs, for
     * example in its own field initializer; changing it later makes the end methods look up the
     * other view.
     */
    public int refreshViewMode = 1;
    @Override
    protected void initViews() {}

    @Override
    protected void initData() {
        // Mode 1 calls onRefresh directly; the other mode asks refresh_view2 to autoRefresh
        // instead.
        if (refreshViewMode == 1) {
            //刷新数据
            onRefresh();
        } else {
            PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view2);
            pullToRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initListeners() {
        if (refreshViewMode == 1) {
            PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
            // Both listener classes forward onRefresh and onLoadMore the same way; only the view
            // they are attached to differs.
            pullToRefreshLayout.setOnRefreshListener(new PrimaryRefreshListener(this));
        } else {
            PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view2);
            pullToRefreshLayout.setOnRefreshListener(new SecondaryRefreshListener(this));
        }
    }

    protected abstract void onRefresh();

    protected abstract void onLoadMore();

    public void loadMoreSucceeded() {
        // 0 marks success and 1 failure. For example, with refreshViewMode 2, loadMoreSucceeded
        // calls endLoadMore(0) on refresh_view2.
        if (refreshViewMode == 1) {
            PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
            pullToRefreshLayout.endLoadMore(0);
        } else {
            PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view2);
            pullToRefreshLayout.endLoadMore(0);
        }
    }

    public void loadMoreFailed() {
        if (refreshViewMode == 1) {
            PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
            pullToRefreshLayout.endLoadMore(1);
        } else {
            PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view2);
            pullToRefreshLayout.endLoadMore(1);
        }
    }

    public void refreshSucceeded() {
        if (refreshViewMode == 1) {
            PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
            pullToRefreshLayout.endRefresh(0);
        }else{
            PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view2);
            pullToRefreshLayout.endRefresh(0);
        }
    }

    public void refreshFailed() {
        if (refreshViewMode == 1) {
            PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
            pullToRefreshLayout.endRefresh(1);
        } else{
            PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view2);
            pullToRefreshLayout.endRefresh(1);
        }
    }
}
