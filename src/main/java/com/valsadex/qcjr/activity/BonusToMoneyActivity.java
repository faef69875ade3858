/*
 * Converts the user's bonus points to cash after they enter an amount, their real name and their
 * ID number. initListeners reads integral, scale and begin from the launching intent and pre-fills
 * the ID and name from SpUtils. The watchers added in initData get this activity and can update
 * the package-private amountValid and identityValid flags. updateSubmitButton only changes the
 * button's look. The real checks happen in onClick, which calls submitCharge to post the request,
 * and BonusExchangeCallback handles the reply.
 */
package com.valsadex.qcjr.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.BonusChargeInputBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.MoneyFormatUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.SpUtils;

public class BonusToMoneyActivity extends BaseActivity implements
        View.OnClickListener {
    private RelativeLayout inputLayout;
    RelativeLayout hintLayout;
    private TextView integralText;
    EditText amountEdit, realNameEdit;
    private EditText idEdit;
    private Button submitButton;
    private TextView canCashText, getAllText;
    double integral;
    private int scale;
    int begin;
    /**
     * Both flags start false. identityValid becomes true when a stored ID number is pre-filled.
     */
    boolean amountValid, identityValid;

    public BonusToMoneyActivity() {
        identityValid = false;
        amountValid = false;
    }

    /**
     * Uses the active background when all three fields are non-empty after trimming, and the
     * inactive one otherwise. Whether the values are valid is not checked here.
     */
    final void updateSubmitButton() {
        if (!TextUtils.isEmpty(amountEdit.getText().toString().trim()) &&
                !TextUtils.isEmpty(realNameEdit.getText().toString().trim()) &&
                !TextUtils.isEmpty(idEdit.getText().toString().trim())) {
            submitButton.setBackgroundResource(R.drawable.personfragment_login_bg);
        } else {
            submitButton.setBackgroundResource(R.drawable.activity_bonus_to_money_btn_bg);
        }
    }

    /**
     * Expects onClick to have confirmed amountValid. parseInt throws on a non-integer or
     * out-of-range amount, such as "12.5", so the amount text must be a whole number.
     */
    private void submitCharge() {
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(this, "网络连接失败，请检查", Toast.LENGTH_SHORT).show();
            return;
        }
        BonusChargeInputBean ibean = new BonusChargeInputBean();
        ibean.value = Integer.parseInt(amountEdit.getText().toString().trim());
        ibean.realName = realNameEdit.getText().toString().trim();
        ibean.identifyNo = idEdit.getText().toString().trim();
        LogUtils.log("BonusToMoneyActivity", " 入参 " + new com.google.gson.Gson().toJson(ibean));
        RetrofitManager.getInstance().chargeBonus(ibean)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BonusExchangeCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bonus_to_money;
    }

    @Override
    protected void initListeners() {
        setActionBarTitle(getTitle().toString());
        integralText = (TextView) findViewById(R.id.tv_currentBonus);
        amountEdit = (EditText) findViewById(R.id.et_useBonus);
        realNameEdit = (EditText) findViewById(R.id.et_realName);
        idEdit = (EditText) findViewById(R.id.et_identityNumber);
        canCashText = (TextView) findViewById(R.id.tv_all_can_get);
        getAllText = (TextView) findViewById(R.id.tv_get_all);
        inputLayout = (RelativeLayout) findViewById(R.id.rv_input_money);
        hintLayout = (RelativeLayout) findViewById(R.id.rv_hint);
        // A stored ID number is treated as already valid, so the user can submit without retyping
        // it.
        String id = SpUtils.getInstance(getApplication()).getString(SpUtils.IDENTIFY_NO);
        if (!TextUtils.isEmpty(id)) {
            idEdit.setText(id);
            identityValid = true;
        }
        submitButton = (Button) findViewById(R.id.btn_submit);
        // A pre-filled name sets no flag, because the name is checked by length only when submit
        // is pressed.
        String name = SpUtils.getInstance(getApplication()).getString(SpUtils.REAL_NAME);
        if (!TextUtils.isEmpty(name)) {
            realNameEdit.setText(name);
        }
        // getExtras is dereferenced directly, so the screen must be started with an extras bundle.
        integral = getIntent().getExtras().getDouble("integral");
        LogUtils.log("BonusToMoneyActivity", "integral  " + integral);
        scale = getIntent().getExtras().getInt("scale");
        begin = getIntent().getExtras().getInt("begin");
        integralText.setText("¥" + MoneyFormatUtils.format(integral));
        canCashText.setText("可兑换现金" + MoneyFormatUtils.format(integral) + "元");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        inputLayout.setOnClickListener(new BonusToggleClickListener(this));
        amountEdit.addTextChangedListener(new BonusAmountWatcher(this));
        idEdit.addTextChangedListener(new IdentityNumberWatcher(this));
        realNameEdit.addTextChangedListener(new AlphaNumericWatcher(this));
        submitButton.setOnClickListener(this);
        getAllText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_all:
                hintLayout.setVisibility(View.INVISIBLE);
                amountEdit.setVisibility(View.VISIBLE);
                // Fills in the whole balance truncated to an int; for example, an integral of
                // 123.75 gives "123".
                amountEdit.setText("" + (int) integral);
                break;
            case R.id.btn_submit:
                amountEdit.clearFocus();
                // The identity check wins over the amount check, and the amount check wins over
                // the name check, so only the first problem is reported. A name needs at least two
                // characters after trimming.
                if (identityValid && amountValid && realNameEdit.getText().toString().trim().length() >= 2) {
                    submitCharge();
                } else if (!identityValid) {
                    Toast.makeText(this, "身份证非法，请检查!",
                            Toast.LENGTH_SHORT).show();
                } else if (!amountValid) {
                    // The toast shows begin, the value passed in by the launching screen.
                    Toast.makeText(this, "起兑为 :" + begin, Toast.LENGTH_SHORT).show();
                } else if (realNameEdit.getText().toString().trim().length() < 2) {
                    Toast.makeText(this, "姓名非法，请检查!", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
        }

    }
}
