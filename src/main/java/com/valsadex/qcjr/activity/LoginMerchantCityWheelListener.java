package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.wheelview.WheelChangeListener;

class LoginMerchantCityWheelListener extends WheelChangeListener {

    final LoginMerchantActivity activity;

    LoginMerchantCityWheelListener(LoginMerchantActivity activity) {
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
