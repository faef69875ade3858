/*
 * Action1 callback that hides the loading view and shows the content layout once a person info
 * reply arrives, whatever its status. The reply itself isn't read.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.valsadex.qcjr.model.DetailIdentityBean;
import com.valsadex.qcjr.model.HttpResult;

import rx.functions.Action1;

class PersonInfoLoadCallback implements Action1 {
    final PersonActivity activity;

    PersonInfoLoadCallback(PersonActivity activity) {
        this.activity = activity;
    }

    public void handlePersonInfoLoaded(HttpResult<DetailIdentityBean> bean) {
        activity. loadingView.setVisibility(View.GONE);
        activity. contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void call(Object o) {
        handlePersonInfoLoaded((HttpResult<DetailIdentityBean>) o);
    }
}
