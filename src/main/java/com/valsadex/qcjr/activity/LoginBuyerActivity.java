/*
 * Handles buyer sign-up in two code steps. First a dynamic code is requested for the phone, from
 * either the text or the image control. Then an SMS code is requested, which needs a non-empty
 * dynamic code field and starts a 60-second countdown that reports to LoginBuyerCountdownListener.
 * On submit, the fields are copied into registerBean with the password encrypted. They are then
 * checked in a fixed order: required fields, password charset and length, no single-class
 * password, matching confirmation, the agreement checkbox, and the typed dynamic code against
 * registerBean.dynCode, which this class reads but never assigns. Only when every check passes is
 * registerUser sent. phoneBean is the request body shared by both code requests.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.callback.ProgressCallback;
import com.valsadex.qcjr.model.PhoneBean;
import com.valsadex.qcjr.model.UserRegisterBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.CountDownHelper;
import com.valsadex.qcjr.utils.EncryptUtils;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.CaptchaImageMaker;

import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 买家注册界面
 * 1. 限制了密码支持的三种方式仅为6~20字符之间包括字母/数字/符号的任意排列
 */
public class LoginBuyerActivity extends BaseActivity implements View.OnClickListener {
    //动态码
    EditText dynCodeEditText;
    //验证码
    EditText smsCodeEditText;
    //获取验证码按钮
    TextView smsCodeButton;
    //显示动态码按钮
    TextView showCodeTextView;
    //显示动态码按钮
    ImageView showCodeImage;
    //注册按钮
    private Button sureButton;
    //协议
    private TextView protocolTextView ;
    //标识
    static final String TAG = LoginBuyerActivity.class.getSimpleName();
    //昵称
    private String nickName;
    //手机
    private String phone;
    //点击同意协议的选择框
    private CheckBox agreeCheckBox;
    //输入的动态码
    private String dynCode;
    //输入的验证码
    private String smsCode;
    //密码
    private String pwd;
    //确认密码
    private String surePwd;
    //倒数计时器
    private CountDownHelper countDownTimer;
    //输入框
    private EditText nameEditText;
    private EditText phoneEditText;
    private EditText pwdEditText;
    private EditText surePwdEditText;
    //手机bean
    private PhoneBean phoneBean = new PhoneBean();
    //注册bean
    UserRegisterBean registerBean = new UserRegisterBean();
    CaptchaImageMaker helper = new CaptchaImageMaker();
    //回调
    private ProgressCallback callback = new LoginBuyerCountdownListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loginbuyer;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

        setActionBarTitle("注册");
        //注册按钮
        sureButton = (Button) findViewById(R.id.buyer_sure_Btn);
        sureButton.setOnClickListener(this);

        showCodeImage = (ImageView) findViewById(R.id.buyer_iv_showCode);
        showCodeImage.setOnClickListener(this);
        smsCodeButton = (TextView) findViewById(R.id.buyer_smsCode_btn);
        smsCodeButton.setOnClickListener(this);
        showCodeTextView = (TextView)findViewById(R.id.buyer_tv_showCode);
        showCodeTextView.setOnClickListener(this);
        agreeCheckBox = (CheckBox)findViewById(R.id.buyer_checkBox);
        //协议
        protocolTextView = (TextView)findViewById(R.id.buyer_protocal);
        // The span covers indices 0 to 2 (exclusive), so only the first two characters ("agree")
        // turn gray (#999999). The rest keeps the TextView's own color.
        String str = "同意易通宝用户注册协议";
        SpannableStringBuilder string = new SpannableStringBuilder(str);
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),0,2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolTextView.setText(string);
        protocolTextView.setOnClickListener(this);

        nameEditText = (EditText) findViewById(R.id.buyer_name);
        phoneEditText = (EditText) findViewById(R.id.buyer_phone);
        dynCodeEditText = (EditText) findViewById(R.id.buyer_dynCode);
        smsCodeEditText = (EditText) findViewById(R.id.buyer_smsCode);
        pwdEditText = (EditText) findViewById(R.id.buyer_pwd);
        surePwdEditText = (EditText) findViewById(R.id.buyer_surePwd);

        // A 60,000 ms total with a 1,000 ms interval gives one callback tick per second for a
        // minute. It is built here so it exists before the SMS button can be tapped.
        countDownTimer = new CountDownHelper(60 * 1000,1000,callback);
    }

                /**
                 * 判断手机号码是否有效
                 *
                 * @param mobile 手机号码
                 * @return 是、否
                 */
                private boolean isPhoneValid(String mobile) {
                    if (TextUtils.isEmpty(mobile)) {
                        return false;
                    }
                    // Uses the same whole-string rule as the login screen: 11 digits starting with
                    // 1.
                    if (mobile.matches("[1]\\d{10}")) {
                        return true;
                    }
                    return false;
                }

                /**
                 * 判断密码是否有效
                 *
                 * @param pwd 密码
                 * @return 是、否
                 */
                private boolean isPwdValid(String pwd) {
                    // The class intersection allows any non-whitespace character outside the CJK
                    // range U+4E00–U+9FA5, 6 to 20 of them. "abc12!" passes, "abc 12!" fails on
                    // the space, and "ab1" is too short.
                    if (Pattern.matches("^[\\S&&[^\\u4e00-\\u9fa5]]{6,20}", pwd)) {
                        return true;
                    } else {
                        return false;
                    }
                }

                /**
                 * 判断密码是否为全为字母
                 *
                 * @param pwdTwo 确认密码
                 * @return 是、否
                 */
                private boolean isLetterPwd(String pwdTwo) {
                    // True only for 6–20 ASCII letters with nothing else, e.g. "abcdef".
                    if (Pattern.matches("^[a-zA-Z]{6,20}", pwdTwo)) {
                        return true;
                    } else {
                        return false;
                    }
                }

                /**
                 * 判断密码是否为数字组成
                 *
                 * @param pwdTwo 确认密码
                 * @return 是、否
                 */
                private boolean isDigitPwd(String pwdTwo) {
                    // True only for 6–20 ASCII digits, e.g. "123456".
                    if (Pattern.matches("^[0-9]{6,20}", pwdTwo)) {
                        return true;
                    } else {
                        return false;
                    }
                }

    /**
     * 保证密码不能全是标点符号
     *
     * @return 是、否
     */
    private boolean isSymbolPwd(String pwdTwo) {
        // Subtracting letters and digits from the allowed set leaves only symbols, so "!@#$%^"
        // matches but "!@#$%a" does not.
        if (Pattern.matches("^[\\S&&[^\\u4e00-\\u9fa5]&&[^a-zA-Z0-9]]{6,20}", pwdTwo)) {
            return true;
        }
        return false;
    }

    @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.buyer_tv_showCode:
                        // The old dynamic code is cleared before a new one is asked for, so a
                        // stale value cannot be submitted with the new request.
                        dynCodeEditText.setText("");
                        if (!phoneEditText.getText().toString().isEmpty()) {
                            //创建临时判断变量
                            boolean matchers = isPhoneValid(phoneEditText.getText().toString());
                            if (matchers) {
                                phoneBean.phone = phoneEditText.getText().toString();

                                sendDynCode();
                            } else {
                                Toast.makeText(this, "非法手机号，请核对后重试", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;
                    // The image does the same as the text control above, so either one requests a
                    // dynamic code.
                    case R.id.buyer_iv_showCode:
                        dynCodeEditText.setText("");
                        if (!phoneEditText.getText().toString().isEmpty()) {
                            //创建临时判断变量
                            boolean matchers = isPhoneValid(phoneEditText.getText().toString());
                            if (matchers) {
                                phoneBean.phone = phoneEditText.getText().toString();

                                sendDynCode();
                            } else {
                                Toast.makeText(this, "非法手机号，请核对后重试", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;
                    case R.id.buyer_smsCode_btn:
                        // The dynamic code field only has to be non-empty here; it is compared
                        // against registerBean.dynCode only on submit.
                        if (dynCodeEditText.getText().toString().isEmpty()) {
                            Toast.makeText(this, "请先输入动态码", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        smsCodeEditText.setText("");
                        if (!phoneEditText.getText().toString().isEmpty()) {
                            //创建临时判断变量
                            boolean matchers = isPhoneValid(phoneEditText.getText().toString());
                            if(matchers) {
                                    // type is set only on this path and is not reset afterwards.
                                    phoneBean.type = 1;
                                phoneBean.phone = phoneEditText.getText().toString();
                                // The countdown starts before requestSmsCode runs its network
                                // check.
                                countDownTimer.start();
                                requestSmsCode();
                            } else {
                                Toast.makeText(this,"非法手机号，请核对后重试",Toast.LENGTH_SHORT).show();
                            }

                        }else {
                            Toast.makeText(this,"请输入手机号",Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case R.id.buyer_protocal:
                        Intent intent = new Intent(this,NormalWebViewActivity.class);
                        // The licence URL from RetrofitManager is passed under the extra key "Url"
                        // for NormalWebViewActivity to load.
                        intent.putExtra("Url",RetrofitManager.getInstance().getUserLicenceUrl());
                        startActivity(intent);
                        break;
                    case R.id.buyer_sure_Btn:
                        LogUtils.log(TAG,"动态码最终的" + registerBean.dynCode);
                        LogUtils.log(TAG,"验证码最终的" + registerBean.smsCode);
                        nickName = nameEditText.getText().toString();
                        phone = phoneEditText.getText().toString();
                        dynCode = dynCodeEditText.getText().toString();
                        smsCode = smsCodeEditText.getText().toString();
                        pwd = pwdEditText.getText().toString();
                        surePwd = surePwdEditText.getText().toString();

                        // registerBean is filled before any check, so a rejected attempt still
                        // leaves these values in the bean. dynCode is not copied from the field.
                        registerBean.password = EncryptUtils.encrypt(pwd);
                        registerBean.phone = phone;
                        registerBean.nickName = nickName;
                        registerBean.smsCode = smsCode;

                        LogUtils.log(TAG,"入参数据" + new Gson().toJson(registerBean));

                        //1. 非空判断
                        if (phone.isEmpty() || dynCode.isEmpty() || smsCode.isEmpty() || pwd.isEmpty() || surePwd
                                .isEmpty()) {
                            Toast.makeText(this,"请将信息填写完整",Toast.LENGTH_SHORT).show();
                            return;
                        } //2.规则判断
                            else if(!isPwdValid(surePwd)) {//0.密码字符的个数限制
                            Toast.makeText(this,"密码必须为6-20位的数字、字母或符号组成",Toast.LENGTH_SHORT).show();
                            LogUtils.log(TAG,"密码必须为6-20位的数字、字母或符号组成");
                            return;
                        }
                                else if(isDigitPwd(surePwd) || isLetterPwd(surePwd) || isSymbolPwd(surePwd)) {//1.密码不能为纯数字、字母或符号

                            Toast.makeText(this,"密码不能为纯数字、字母或符号",Toast.LENGTH_SHORT).show();
                            LogUtils.log(TAG,"密码不能为纯数字、字母或符号");
                            return;
                        }
                        else if(!pwd.equals(surePwd)) {//2.两次输入的密码是否一致
                            Toast.makeText(this,"两次输入的密码不一样！请重新输入",Toast.LENGTH_SHORT).show();
                            // Only the confirmation field is cleared; the first password stays for
                            // another try.
                            surePwdEditText.setText("");
                            return;
                        } else if(! agreeCheckBox.isChecked() ) {

                            Toast.makeText(this,"请同意易通宝用户注册协议",Toast.LENGTH_SHORT).show();
                            return;

                            //输入的动态码与本地保存的一致时，网络请求注册，验证码由服务器核对
                        } else if( !dynCode.equals(registerBean.dynCode) ) {
                            Toast.makeText(this,"动态码或验证码输入有误",Toast.LENGTH_SHORT).show();
                            dynCodeEditText.setText("");
                            smsCodeEditText.setText("");
                            return;
                        } else if( dynCode.equals(registerBean.dynCode) ) {
                            LogUtils.log(TAG,"开始联网进行注册");

                                if(! NetworkUtils.isNetworkAvailable()) {

                                    Toast.makeText(this,"网络连接异常,请检查",Toast.LENGTH_SHORT).show();
                                    // The break leaves the switch, so no request is sent while
                                    // offline.
                                    break;
                                }

                            // Registration runs on the io scheduler, and
                            // LoginBuyerRegisterSubscriber receives the result on the main thread.
                            RetrofitManager
                                    .getInstance()
                                    .registerUser(registerBean)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new LoginBuyerRegisterSubscriber(this));

                        }
        break;
                }
    }

    /**
                 * 获取动态码
                 */
                private void sendDynCode() {

                    // Callers set phoneBean.phone before calling, so the request always carries
                    // the number that was just checked.
                    if(! NetworkUtils.isNetworkAvailable()) {

                        Toast.makeText(this,"网络连接异常,请检查",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    RetrofitManager
                            .getInstance()
                            .getDynamicCode(phoneBean)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoginBuyerDynamicCodeSubscriber(this));
                }




                /**
                 * 获取短信验证码
                 */
                private void requestSmsCode() {

                    if(! NetworkUtils.isNetworkAvailable()) {

                        Toast.makeText(this,"网络连接异常,请检查",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Sends the same shared phoneBean, now with type 1, and hands the response to
                    // LoginBuyerSmsCodeSubscriber on the main thread.
                    RetrofitManager
                            .getInstance()
                            .getSmsCode(phoneBean)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoginBuyerSmsCodeSubscriber(this));
                }

    @Override
            protected void onDestroy() {
                super.onDestroy();
                // Cancelling stops further countdown ticks into the callback after the activity is
                // gone. Nulling the field makes a second call skip this block.
                if (countDownTimer != null) {
                    //取消倒计时
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
}
