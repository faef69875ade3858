/*
 * Before opening ShopsSelectLocationActivity for a result, checks that a region has been picked in
 * LoginMerchantActivity, and passes the province, city and area as the extras "Province", "City"
 * and "Area".
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

/**
 * 详细地址跳转到选点页面
 */
class LocationPickClickListener implements View.OnClickListener {
    final LoginMerchantActivity activity;

    LocationPickClickListener(LoginMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Province and city are both required; if either is empty only a toast is shown and
        // nothing opens.
        if (TextUtils.isEmpty(activity.province) || TextUtils.isEmpty(activity.city)) {
            Toast.makeText(activity, "请选择地区", Toast.LENGTH_SHORT).show();
        } else {
            // An empty area falls back to the city, and this is written back into the activity, so
            // later code also sees the area filled.
            if (TextUtils.isEmpty(activity.area)) {
                activity.area = activity.city;
            }
            Intent intent = new Intent(activity, ShopsSelectLocationActivity.class);
            intent.putExtra("Province", activity.province);
            intent.putExtra("City", activity.city);
            intent.putExtra("Area", activity.area);
            // The picked point comes back to the activity's onActivityResult tagged with request
            // code 1001.
            activity.startActivityForResult(intent, 1001);
        }
    }
}
