/*
 * Handles the dynamic-code response for buyer registration. On status "100" the returned code is
 * drawn as a captcha bitmap, shown in place of the placeholder text, and kept on registerBean for
 * registration. Status "101" is only logged, and other statuses do nothing. Completion and stream
 * errors are only logged.
 */
package com.valsadex.qcjr.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.valsadex.qcjr.model.DynamicCodeBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

class LoginBuyerDynamicCodeSubscriber implements rx.Observer {
    final LoginBuyerActivity activity;

    LoginBuyerDynamicCodeSubscriber(LoginBuyerActivity activity) {
        this.activity = activity;
    }


    public void handleDynamicCodeResult(HttpResult<DynamicCodeBean> bean) {
        switch (bean.status)
        {
            case "100":
                // The same dynCode string feeds both the image and registerBean, so the picture
                // always matches the stored value.
                Bitmap bitmap = activity.helper.createCaptcha(bean.result.dynCode);
                activity.showCodeImage.setImageBitmap(bitmap);
                activity.registerBean.dynCode = bean.result.dynCode;
                activity.showCodeTextView.setVisibility(View.GONE);
                activity.showCodeImage.setVisibility(View.VISIBLE);
                break;
            case "101":
                LogUtils.log("ChargeFragment", "出错了:" + bean.error);
                break;

        }

    }

    @Override
    public void onCompleted() {
        LogUtils.log("LoginBuyerActivity", " onCompleted ");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("LoginBuyerActivity", " onError: "+e.getMessage());
    }

    @Override
    public void onNext(Object o) {


        // Each item is cast without a check, so the stream must emit only HttpResult objects.
        handleDynamicCodeResult((HttpResult<DynamicCodeBean>) o);

    }
}
