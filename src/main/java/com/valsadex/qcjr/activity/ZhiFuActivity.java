/*
 * Shows the amount to pay and starts a prepay request when the pay row is clicked;
 * `ZhiFuClickListener` handles the click. The amount and optional order id come from the intent
 * extras in `initListeners`. `requestPay` sends the amount in cents with an authenticator built
 * from the stored account. Responses pass through `PrepayLogCallback` and then `PrepayCallback` on
 * the main thread. The WeChat API object is created in `initListeners` and unregistered in
 * `onDestroy`.
 */
package com.valsadex.qcjr.activity;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.model.AdvancePayInputBean;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.SpUtils;

public class ZhiFuActivity extends BaseActivity{

    private RelativeLayout payLayout;
    private TextView payMoneyView;
    private TextView commitView;
    private Double payMoney;
    private String orderId;

    private com.tencent.mm.opensdk.openapi.IWXAPI wxApi;

    /**
     * setAuthorcator is called after money and payType are set, because it takes both as
     * arguments.
     */
    final void requestPay(){
        //支付请求参数
        AdvancePayInputBean advancePayInputBean = new AdvancePayInputBean();
        //支付渠道
        advancePayInputBean.payType = 1;
        //私钥
        advancePayInputBean.key = "YOUR_PAY_SECRET_KEY";
        //金额*100得到分入仓
        advancePayInputBean.money = payMoney * 100.0;
        // An empty or null order id leaves the field unset in the request.
        if (!TextUtils.isEmpty(orderId)){
            advancePayInputBean.orderId = orderId;
        }

        advancePayInputBean.setAuthorcator(advancePayInputBean.money, SpUtils.getInstance(ZhiFuActivity.this).getString(SpUtils.ACCOUNT),
                advancePayInputBean.payType);

        LogUtils.log("ZhiFuActivity", SpUtils.getInstance(ZhiFuActivity.this).getString(SpUtils.ACCOUNT) + "");
        //日志中不输出密钥
        String secretKey = advancePayInputBean.key;
        // The key is cleared only while the request is serialised for the log, then restored
        // before the request is sent.
        advancePayInputBean.key = null;
        LogUtils.log("ZhiFuActivity", "getAdvancePay 入参 "+new com.google.gson.Gson().toJson(advancePayInputBean));
        advancePayInputBean.key = secretKey;
        RetrofitManager.getInstance().advancePay(advancePayInputBean).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(new PrepayLogCallback(this))
                .subscribe(new PrepayCallback(this));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhi_fu;
    }

    @Override
    protected void initListeners() {
        setActionBarTitle(getTitle().toString());
        // Created once the activity has a context; a field initializer would run before that.
        wxApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, null);
        //获取充值金额
        payMoney = getIntent().getExtras().getDouble("payMoney");
        orderId = getIntent().getExtras().getString("orderId");

        payMoneyView = (TextView)findViewById(R.id.tv_pay_money);
        payLayout = (RelativeLayout)findViewById(R.id.rl_goPay);
        commitView = (TextView)findViewById(R.id.tv_commit);
    }

    @Override
    protected void initViews() {
        //金额大于0时显示
        if(payMoney>0){
            payMoneyView.setText("¥"+payMoney);
            commitView.setText("确认支付¥"+payMoney);
        }
    }

    @Override
    protected void initData() {
        //确认支付
        payLayout.setOnClickListener(new ZhiFuClickListener(this));

    }

    @Override
    protected void onDestroy() {
        // Unregisters the API created in initListeners before the activity is destroyed.
        wxApi.unregisterApp();
        super.onDestroy();
    }
}
