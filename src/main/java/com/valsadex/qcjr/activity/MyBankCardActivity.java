/*
 * Shows the user's bank card. initListeners binds the content, loading and card views, looking up
 * the three text fields inside the item_bank layout. initViews then fetches the cards on the io
 * scheduler and hands the result, on the main thread, to MyBankCardEmptyStateAction and
 * MyBankCardRefreshObserver, both built with this activity. Without a network, only a toast is
 * shown.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.NetworkUtils;

/**
 * 我的银行卡页面
 */
public class MyBankCardActivity extends BaseActivity {
    RelativeLayout contentLayout;
    LinearLayout hasCardLayout;
    private LinearLayout bankItem;
    /**
     * Loading加载时的View
     */
    View loadingView;

    /**
     * 银行卡号
     */
    TextView cardNoText;

    /**
     * 所属银行
     */
    TextView bankNameText;

    /**
     * 卡类型
     */
    TextView bankTypeText;

    /**
     * Starts at 0 and is not changed anywhere in this class.
     */
    int loadState = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    protected void initListeners() {
        setActionBarTitle(getTitle().toString());
        loadingView = findViewById(R.id.common_loadingjpage);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        hasCardLayout = (LinearLayout) findViewById(R.id.ll_hasAdd);
        bankItem = (LinearLayout) findViewById(R.id.item_bank);

        // Looked up inside bankItem rather than the whole window.
        cardNoText = (TextView) bankItem.findViewById(R.id.tv_cardNo);
        bankNameText = (TextView) bankItem.findViewById(R.id.tv_bankName);
        bankTypeText = (TextView) bankItem.findViewById(R.id.tv_banktype);
    }

    @Override
    protected void initViews() {
        // The request is skipped entirely when no network is available.
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(this, "网络连接异常，请检查", Toast.LENGTH_SHORT).show();
        } else {
            RetrofitManager.getInstance().getBankCards()
                    .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(new MyBankCardEmptyStateAction(this))
                    .subscribe(new MyBankCardRefreshObserver(this));
        }
    }

    @Override
    protected void initData() {

    }
}
