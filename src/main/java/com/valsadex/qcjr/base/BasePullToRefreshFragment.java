/*
 * Fragment base built on the fragment_home layout. createView wires the layout's refresh and
 * load-more gestures to onRefresh and onLoadMore, and initViews starts the first refresh.
 * Subclasses report the end of each operation with the succeeded and failed methods.
 */
package com.valsadex.qcjr.base;

import android.view.View;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.pulltorefreshAllView.PullToRefreshLayout;

public abstract class BasePullToRefreshFragment extends BaseFragment {
    private View rootView;

    @Override
    public void initViews() {
        //初始化数据
        onRefresh();
    }

    //下拉刷新操作
    protected abstract void onRefresh();

    //加载更多操作
    protected abstract void onLoadMore();

    /**
     * Empty because the first load is done by onRefresh from initViews, so loadIfNeeded loads
     * nothing here.
     */
    @Override
    public void loadData() {}

    @Override
    public View createView() {
        //视图布局
        rootView=View.inflate(getActivity(), R.layout.fragment_home, null);
        //下拉刷新组件事件
        PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_view);
        pullToRefreshLayout.setOnRefreshListener(new FragmentRefreshListener(this));

        return rootView;
    }



    //设置加载更多成功结束
    public void loadMoreSucceeded() {
        // rootView is set in createView, so none of these end methods may be called before the
        // view exists; 0 marks success and 1 failure for the layout.
        PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_view);
        pullToRefreshLayout.endLoadMore(0);
    }

    //设置加载更多失败结束
    protected void loadMoreFailed() {
        PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_view);
        pullToRefreshLayout.endLoadMore(1);
    }

    //设置下拉刷新成功结束
    public void refreshSucceeded() {
        PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_view);
        pullToRefreshLayout.endRefresh(0);
    }

    //设置下拉刷新失败结束
    public void refreshFailed() {
        PullToRefreshLayout pullToRefreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_view);
        pullToRefreshLayout.endRefresh(1);
    }
}
