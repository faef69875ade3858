/*
 * Reloads the category page when a retry starts. It shows the loading page, hides the content and
 * calls loadFirstLevel.
 */
package com.valsadex.qcjr.fragment;

import android.view.View;

import com.valsadex.qcjr.callback.LifecycleCallback;
import com.valsadex.qcjr.utils.LogUtils;

class ChargeRefreshCallback extends LifecycleCallback {
    final ChargeFragment fragment;

    ChargeRefreshCallback(ChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        LogUtils.log("ChargeFragment", "重新加载");
        fragment.otherPage.showLoading();
        // The content is hidden while loading so stale categories are not shown under the loading
        // page.
        fragment.contentLayout.setVisibility(View.INVISIBLE);
        fragment.loadFirstLevel();
    }
}
