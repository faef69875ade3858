/*
 * Runs as doOnNext on the mark-read request, before ReadNewsSubscriber sees the response. It makes
 * the news activity's content view visible regardless of the response status.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.ReadNewsResultBean;

class ReadNewsProgressAction implements rx.functions.Action1 {
    final NewsItemClickListener owner;

    ReadNewsProgressAction(NewsItemClickListener owner) {
        this.owner = owner;
    }

    public void showProgress(HttpResult<ReadNewsResultBean> httpResult) {
        owner.activity.contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void call(Object o) {
        showProgress((HttpResult<ReadNewsResultBean>) o);
    }
}
