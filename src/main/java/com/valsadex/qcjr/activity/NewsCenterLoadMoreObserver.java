/*
 * Handles the reply to a load-more request for the news list. On "100" it keeps pull-up on only
 * when a full page arrived, appends the items to newsList, refreshes the adapter and reports
 * success. On a "101" reply or a thrown error it lowers requestBean.page by one and reports
 * failure through loadMoreFailed.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.NewsContentBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class NewsCenterLoadMoreObserver
        implements Observer<HttpResult<NewsContentBean>> {


    final NewsCenterActivity activity;

    NewsCenterLoadMoreObserver( NewsCenterActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        LogUtils.log( "NewsCenterActivity", "onComplete NewsCenterActivity" );
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log( "NewsCenterActivity", "onerror   NewsCenterActivity " + e.getMessage() );
        // A failed request lowers the page counter by one here and in the "101" branch, so page 3
        // becomes 2; success leaves the counter unchanged.
        activity.requestBean.page = activity.requestBean.page - 1;
        activity.loadMoreFailed();
    }

    @Override
    public void onNext(HttpResult<NewsContentBean> bean) {

        handleLoadMoreResult( bean );

    }


    public void handleLoadMoreResult(HttpResult<NewsContentBean> bean) {

        switch (bean.status) {

            case "100":
                LogUtils.log( "NewsCenterActivity", activity.requestBean.tag + "   NewsCenterActivity "
                        + "上拉成功" + "   " + bean.result.items.size() );

                // 判断是否可以上拉:集合长度不足一页就不能上拉
                if (bean.result.items.size() < activity.requestBean.pageSize) {
                    // For a pageSize of 10, a reply of 7 items turns pull-up off and one of 10
                    // turns it on.
                    activity.listView.setCanUp( false );
                } else {
                    activity.listView.setCanUp( true );
                }
                // 加入集合
                activity.newsList.addAll( bean.result.items );
                //  刷新数据
                activity.adapter.notifyDataSetChanged();
                activity.loadMoreSucceeded();

                break;

            case "101":
                Toast.makeText( activity, bean.error, Toast.LENGTH_SHORT ).show();
                activity.requestBean.page = activity.requestBean.page - 1;
                activity.loadMoreFailed();
                break;
        }
    }


}
