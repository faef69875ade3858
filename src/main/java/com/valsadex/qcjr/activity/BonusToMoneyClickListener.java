/*
 * Opens BonusToMoneyActivity for a result, passing the activity's integral, begin and scale values
 * as extras under those same key names.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;

// 打开红包兑换现金页，带上可兑换额、起兑额和比例
class BonusToMoneyClickListener implements View.OnClickListener {
    final BonusActivity activity;

    BonusToMoneyClickListener(BonusActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(activity, BonusToMoneyActivity.class);
        intent.putExtra("integral", activity.integral);
        intent.putExtra("begin", activity.begin);
        intent.putExtra("scale", activity.scale);
        // The answer comes back to BonusActivity's onActivityResult tagged with request code 1001.
        activity.startActivityForResult(intent, 1001);
    }
}
