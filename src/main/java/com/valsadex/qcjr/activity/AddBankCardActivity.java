/*
 * Lets the user bind a bank card by entering the cardholder name, card number, the bank's reserved
 * phone number and an SMS code, then agreeing to the service terms. onClick checks the form and
 * then calls submitBankCard, which posts the trimmed fields through RetrofitManager.
 * requestPhoneCode asks for the SMS code separately, and AddBankCardCallback and SmsCodeSubscriber
 * handle the replies. The presenter is created in the constructor and handed to the
 * CountDownHelper in initListeners. That helper is cancelled in onDestroy. initViews and initData
 * use views that initListeners assigns, so they must run after it.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.callback.ProgressCallback;
import com.valsadex.qcjr.model.AddBankCardInputBean;
import com.valsadex.qcjr.model.PhoneBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.CountDownHelper;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.SpUtils;

public class AddBankCardActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The presenter must exist before initListeners passes it to CountDownHelper, so it is created
     * here and not in a lifecycle callback.
     */
    public AddBankCardActivity() {
        presenter = new AddBankCardCountdown(this);
    }

    private final int requestCode = 1001;
    EditText accountNameEdit;
    private EditText cardNumberEdit, phoneEdit, codeEdit;
    private CheckBox agreeCheck;
    private TextView agreementText;
    private Button submitButton;
    Button getCodeButton;
    CountDownHelper countDownTimer;
    private ProgressCallback presenter;

    /**
     * Runs only after onClick has checked the account state, every field and the agreement box. It
     * still returns early with a toast when there is no network, and then no request is made.
     */
    private void submitBankCard() {
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(this, "网络连接异常，请检查", Toast.LENGTH_SHORT).show();
            return;
        }
        AddBankCardInputBean ibean = new AddBankCardInputBean();
        ibean.name = accountNameEdit.getText().toString().trim();
        ibean.cardNo = cardNumberEdit.getText().toString().trim();
        ibean.tel = phoneEdit.getText().toString().trim();
        ibean.verifyCode = codeEdit.getText().toString().trim();
        // The request runs on the io scheduler and delivers on the main thread;
        // AddBankCardCallback receives the result.
        RetrofitManager.getInstance().addBankCard(ibean)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new AddBankCardCallback(this));
    }

    /**
     * Requests an SMS code for the account. The network check runs first; when it fails, only a
     * toast is shown.
     */
    private void requestPhoneCode() {
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(this, "网络连接异常，请检查", Toast.LENGTH_SHORT).show();
            return;
        }
        PhoneBean ibean = new PhoneBean();
        ibean.type = 4;
        // The phone number comes from the SpUtils store, not from phoneEdit, so whatever the user
        // typed as the reserved number is not used for this request.
        ibean.phone = SpUtils.getInstance(AddBankCardActivity.this).getString(SpUtils.PHONE);
        RetrofitManager.getInstance().getSmsCode(ibean)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SmsCodeSubscriber(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initListeners() {
        setActionBarTitle(getTitle().toString());
        accountNameEdit = (EditText) findViewById(R.id.et_name);
        cardNumberEdit = (EditText) findViewById(R.id.et_cardNumber);
        phoneEdit = (EditText) findViewById(R.id.et_bank_phone);
        codeEdit = (EditText) findViewById(R.id.et_checkNumber);
        getCodeButton = (Button) findViewById(R.id.btn_getCheckNumber);
        agreeCheck = (CheckBox) findViewById(R.id.cb_agree);
        agreementText = (TextView) findViewById(R.id.tv_agreement);
        submitButton = (Button) findViewById(R.id.btn_submit);
        // 60 s countdown for the SMS code button, ticking every second
        countDownTimer = new CountDownHelper(60000L, 1000L, presenter);
    }

    @Override
    protected void initViews() {
        agreementText.setText(Html.fromHtml("<font color='#999999'>同意</font>" + "<font color='#47c0ff' ><u>服务协议<u></font>"));
    }

    @Override
    protected void initData() {
        agreementText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        // Only the name field gets a watcher; the other inputs are read once, when submit is
        // pressed.
        accountNameEdit.addTextChangedListener(new AccountNameWatcher(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_agree:
                startActivity(new Intent(this, ServerAgreeMentActivity.class));
                break;
            case R.id.tv_agreement:
                Intent intent = new Intent(this, NormalWebViewActivity.class);
                intent.putExtra("Url", RetrofitManager.getInstance().getBankCardsLicenceUrl());
                startActivity(intent);
                break;
            case R.id.btn_getCheckNumber:
                requestPhoneCode();
                break;
            // The checks run in order and the first failure shows its toast and returns. With both
            // name and card number empty, for example, only the name message appears.
            case R.id.btn_submit:
                // An IS_VALID value of 0 blocks the submit before any field is checked.
                if (SpUtils.getInstance(this).getInt(SpUtils.IS_VALID) == 0) {
                    Toast.makeText(this, "帐号已关停，禁止修改", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (accountNameEdit.getText().toString().trim().length() <= 0) {
                    Toast.makeText(this, "持卡人姓名不得为空", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                if (cardNumberEdit.getText().toString().trim().length() <= 0) {
                    Toast.makeText(this, "银行卡号不得为空", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                if (phoneEdit.getText().toString().trim().length() <= 0) {
                    Toast.makeText(this, "银行预留手机号不得为空",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (codeEdit.getText().toString().trim().length() <= 0) {
                    Toast.makeText(this, "短信验证码不得为空", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                // The agreement box is checked last, so a missing field is reported even when the
                // box is unticked.
                if (!agreeCheck.isChecked()) {
                    Toast.makeText(this, "服务协议尚未同意", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                submitBankCard();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the countdown from calling the presenter after the activity is gone.
        // Setting the field to null keeps a second onDestroy from cancelling it again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

}
