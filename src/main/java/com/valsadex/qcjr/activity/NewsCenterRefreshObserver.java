/*
 * Handles the reply to a pull-down refresh of the news list. Status "100" sets pull-up by whether
 * a full page arrived and replaces newsList with the returned items. Only when the adapter exists
 * does it notify the adapter and call refreshSucceeded. Status "101" only logs and toasts the
 * error.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.NewsContentBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class NewsCenterRefreshObserver
        implements Observer<HttpResult<NewsContentBean>> {


    final NewsCenterActivity activity;

    NewsCenterRefreshObserver( NewsCenterActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

        LogUtils.log( "NewsCenterActivity", "onComplete NewsCenterActivity" );
    }

    /**
     * A failed request ends the pull-down and shows the no-network page, as an offline refresh does.
     */
    @Override
    public void onError(Throwable e) {
        LogUtils.log( "NewsCenterActivity", "onerror   NewsCenterActivity " + e.getMessage() );
        activity.loadingPage.showNoNet();
        activity.contentView.setVisibility( View.INVISIBLE );
        activity.refreshFailed();
    }

    @Override
    public void onNext(final HttpResult<NewsContentBean> bean) {

        handleRefreshResult( bean );


    }

    public void handleRefreshResult(HttpResult<NewsContentBean> bean) {

        switch (bean.status) {
            case "100":

                LogUtils.log( "NewsCenterActivity", activity.requestBean.tag + "   NewsCenterActivity "
                        + "下拉成功" + "   " + bean.result.items.size() );

                // 判断是否可以上拉:集合长度不足一页就不能上拉
                if (bean.result.items.size() < activity.requestBean.pageSize) {
                    // Short replies end pull-up: for a pageSize of 10, 4 items turn it off and 10
                    // keep it on.
                    activity.listView.setCanUp( false );
                } else {
                    activity.listView.setCanUp( true );
                }


                // 清空原集合
                activity.newsList.clear();
                // newsList is replaced whether or not the adapter exists; only the notify call and
                // refreshSucceeded depend on it.
                activity.newsList.addAll( bean.result.items );

                //  刷新数据
                if (activity.adapter != null) {
                    activity.adapter.notifyDataSetChanged();

                    // refreshSucceeded sits inside the null check, so with no adapter this branch
                    // never reports success.
                    activity.refreshSucceeded();
                }

                break;

            case "101":
                LogUtils.log( "NewsCenterActivity", "NewsCenterActivity " + "下拉失败" );
                Toast.makeText( activity, bean.error, Toast.LENGTH_SHORT ).show();
                break;

        }

    }

}
