/*
 * Handles the dynamic-code response for merchant registration. On status "100" the code is logged,
 * rendered by captchaImageMaker into a bitmap, shown in place of the placeholder text and kept on
 * registerBean for registration. On "101" a failure toast appears. Other statuses, completion and
 * stream errors only log or do nothing.
 */
package com.valsadex.qcjr.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.valsadex.qcjr.model.DynamicCodeBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

class LoginMerchantDynamicCodeSubscriber implements rx.Observer {
    final LoginMerchantActivity activity;

    LoginMerchantDynamicCodeSubscriber(LoginMerchantActivity activity) {
        this.activity = activity;
    }


    public void handleDynamicCodeResult(HttpResult<DynamicCodeBean> bean) {
        switch (bean.status)
        {
            case "100":
                LogUtils.log("LoginMerchantActivity", "动态码-1235----》" + bean.status + "-----" + bean.result.dynCode);
                Bitmap bitmap = activity.captchaImageMaker.createCaptcha(bean.result.dynCode);
                activity.showCodeImage.setImageBitmap(bitmap);
                // registerBean gets the same string the image was drawn from, so what is shown and
                // what is kept stay identical.
                activity.registerBean.dynCode = bean.result.dynCode;
                activity.showCodeText.setVisibility(View.GONE);
                activity.showCodeImage.setVisibility(View.VISIBLE);
                break;
            case "101":
                Toast.makeText(activity, "获取动态码失败", Toast.LENGTH_SHORT).show();
                break;
        }

    }

    @Override
    public void onCompleted() {
        LogUtils.log("LoginMerchantActivity", " onCompleted ");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("LoginMerchantActivity", " onError "+e.getMessage());

    }

    @Override
    public void onNext(Object o) {


        handleDynamicCodeResult((HttpResult<DynamicCodeBean>) o);

    }
}
