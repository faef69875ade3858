/*
 * Observer for the prepay request of ZhiFuActivity. On status "100" it turns the returned
 * AdvancePayOutputBean into a WeChat PayReq, signs it and sends it through the WeChat SDK. Any
 * other status does nothing beyond the log line, and onError and onCompleted only log.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.AdvancePayOutputBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.TimestampUtils;
import com.valsadex.qcjr.wxapi.WxPaySigner;

class PrepayCallback implements rx.Observer {
    final ZhiFuActivity activity;

    PrepayCallback(ZhiFuActivity zhifuactivity) {
        super();
        activity = zhifuactivity;
    }

    public void handlePrepayResult(HttpResult<AdvancePayOutputBean> httpresult) {
        LogUtils.log("ZhiFuActivity", (new StringBuilder()).append("onNext ").append((new com.google.gson.Gson()).toJson(httpresult)).toString());
        switch (httpresult.status) {
            default:
                break;

            case "100":
                // 构造微信支付请求并调起支付
                com.tencent.mm.opensdk.openapi.IWXAPI wxApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(activity, null);
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
                com.tencent.mm.opensdk.modelpay.PayReq payReq = new com.tencent.mm.opensdk.modelpay.PayReq();
                // The timestamp is taken once and used both in the request and in the signature,
                // so the two always carry the same value.
                String s = String.valueOf(TimestampUtils.currentTimestamp());
                payReq.appId = httpresult.result.appid;
                payReq.partnerId = httpresult.result.partnerId;
                payReq.prepayId = httpresult.result.prepayId;
                payReq.nonceStr = httpresult.result.noncestr;
                payReq.timeStamp = s;
                // packageValue is set before signing because the signer reads it back from payReq.
                payReq.packageValue = "Sign=WXPay";
                // The signature covers appid, noncestr, package, partnerId, prepayId and the
                // timestamp, which are the same values placed into payReq.
                payReq.sign = WxPaySigner.sign(httpresult.result.appid, httpresult.result.noncestr, payReq.packageValue, httpresult.result.partnerId, httpresult.result.prepayId, s, "YOUR_WECHAT_PAY_API_KEY");
                // 0 is the short toast duration.
                Toast.makeText(activity, "正常调起支付", 0).show();
                LogUtils.log("ZhiFuActivity", (new StringBuilder()).append(" res ").append((new com.google.gson.Gson()).toJson(payReq)).toString());
                wxApi.sendReq(payReq);
                break;

            case "101":
                break;
        }
    }

    public void onCompleted() {
        LogUtils.log("ZhiFuActivity", "oncomplete");
    }

    public void onError(Throwable throwable) {
        LogUtils.log("ZhiFuActivity", (new StringBuilder()).append("onError ").append(throwable.getMessage()).toString());
    }

    public void onNext(Object obj) {
        handlePrepayResult((HttpResult) obj);
    }
}
