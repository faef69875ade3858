/*
 * Keeps the wheel's current item as the pending shop category. An empty item is replaced by the
 * third entry of categoryNames, so that list needs at least three names.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.wheelview.WheelChangeListener;

class LoginMerchantShopStyleRowWheelListener extends WheelChangeListener {

    final LoginMerchantActivity activity;

    LoginMerchantShopStyleRowWheelListener(LoginMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(int position, String item) {
        if (!item.isEmpty()) {
            activity.categoryName = item;
        } else {
            activity.categoryName = activity.categoryNames.get(2);
        }
    }
}
