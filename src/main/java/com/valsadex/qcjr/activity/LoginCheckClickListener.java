/*
 * Popup menu item of GoodsActivity that opens NewsCenterActivity when a login id is stored.
 * Otherwise it asks the user to log in and opens LoginActivity.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.valsadex.qcjr.utils.SpUtils;

/**
 * 判断是否已经登录监听
 */

class LoginCheckClickListener implements View.OnClickListener {
    final GoodsActivity activity;

    LoginCheckClickListener(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        String loginId = SpUtils.getInstance(activity).getString(SpUtils.ID);
        // A null stored id and an empty one both count as not logged in.
        if (loginId != null && loginId.length() > 0) {
            Intent intent = new Intent(activity, NewsCenterActivity.class);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
