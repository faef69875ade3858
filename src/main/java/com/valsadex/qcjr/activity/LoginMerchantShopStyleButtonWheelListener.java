/*
 * Tracks the wheel's current item as the pending shop category. An empty item falls back to the
 * third entry of categoryNames, the same value the confirm step resets to.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.wheelview.WheelChangeListener;

class LoginMerchantShopStyleButtonWheelListener extends WheelChangeListener {

    final LoginMerchantActivity activity;

    LoginMerchantShopStyleButtonWheelListener(LoginMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(int position, String item) {
        if (!item.isEmpty())
            activity.categoryName = item;
        else
            activity.categoryName = activity.categoryNames.get(2);
    }
}
