/*
 * Decides whether the news list or the no-data page shows. It first hides the loading page and
 * shows the content. Then, when result.items is null or empty, it shows the no-data page and hides
 * the content again, while a non-empty list repeats the visible state.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.NewsContentBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.functions.Action1;

class NewsCenterEmptyStateAction
        implements Action1<HttpResult<NewsContentBean>> {


    final NewsCenterActivity activity;

    // 构造器
    NewsCenterEmptyStateAction( NewsCenterActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void call(HttpResult<NewsContentBean> bean) {
        this.showEmptyState( bean );
    }


    public void showEmptyState(HttpResult<NewsContentBean> bean) {

        // The content is made visible up front, so the empty branches below only have to undo it.
        activity.loadingPage.hideAll();

        activity.contentView.setVisibility( View.VISIBLE );

        if (bean.result.items == null) {

            LogUtils.log( "NewsCenterActivity", "什么也没有" );

            activity.loadingPage.showNoData();

            activity.contentView.setVisibility( View.INVISIBLE );

        } else {
            LogUtils.log( "NewsCenterActivity", "集合不为空" );
            if (bean.result.items.size() == 0) {

                LogUtils.log( "NewsCenterActivity", "集合大小为0" );

                activity.loadingPage.showNoData();

                activity.contentView.setVisibility( View.INVISIBLE );

            } else {
                activity.loadingPage.hideAll();

                activity.contentView.setVisibility( View.VISIBLE );
            }
        }

    }//设置是否显示缺省页--end
}
