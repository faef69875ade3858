/*
 * Rx action that, on a hot shop result, hides the status page and shows the home content; it never
 * inspects the result.
 */
package com.valsadex.qcjr.fragment;

import android.view.View;

import com.valsadex.qcjr.model.HotShopAndGoodsResultBean;
import com.valsadex.qcjr.model.HttpResult;

class HotShopDoneAction  implements rx.functions.Action1 {
    final HomeFragment home;

    HotShopDoneAction(HomeFragment home) {
        this.home = home;
    }

    public void hideLoadingAndShow(HttpResult<HotShopAndGoodsResultBean> httpresult) {
        this.home.otherPage.hideAll();
        this.home.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void call(Object obj) {
        // The raw Object is cast to HttpResult to match the helper's parameter.
        hideLoadingAndShow((HttpResult) obj);
    }
}
