/*
 * Applies the wheel's pending shop category: the button shows it in dark text and categoryId takes
 * the id of the category with that name. categoryName is then reset to the third entry of
 * categoryNames before the popup closes, so at least three names must exist.
 */
package com.valsadex.qcjr.activity;

import android.graphics.Color;
import android.view.View;

//弹出框的确认点击事件
class LoginMerchantShopStyleRowConfirmListener implements View.OnClickListener {

    final LoginMerchantActivity activity;

    LoginMerchantShopStyleRowConfirmListener(LoginMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shopStyleButton.setText(activity.categoryName);
        activity.shopStyleButton.setTextColor(Color.parseColor("#333333"));
        // Every category is checked: duplicate names leave the last match's id, and no match keeps
        // the old categoryId.
        for (com.valsadex.qcjr.model.GoodsClassifyBean.GoodsClassify c : activity.categories) {
            if (c.cateName.equals(activity.categoryName)) {
                activity.categoryId = c.cateId;
            }
        }
        activity.categoryName = activity.categoryNames.get(2);
        activity.popupWindow.dismiss();

    }
}
