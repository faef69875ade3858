/*
 * Replaces the user's phone number in three steps. First a number is checked and a dynamic code
 * fetched for it. Then an SMS code is requested while a 60-second countdown runs. Finally the
 * phone and SMS code are submitted through changePersonDetail, together with the identity taken
 * from the launching intent. phoneBean is shared by both code requests, and personDetail collects
 * the submit payload. Network calls run on an IO thread, and their results are handled on the main
 * thread by callback classes that receive this activity.
 */
package com.valsadex.qcjr.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.callback.ProgressCallback;
import com.valsadex.qcjr.model.ChangePersonDetailBean;
import com.valsadex.qcjr.model.PhoneBean;
import com.valsadex.qcjr.model.UserIdcardFindPwdBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.CountDownHelper;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.CaptchaImageMaker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 更改手机号
 */
public class ChangePhoneNumActivity extends BaseActivity implements View.OnClickListener {

    static final String TAG=ChangePhoneNumActivity.class.getSimpleName();

    private Button sureButton;

    TextView showCodeText;
    TextView smsCodeText;

    ImageView showCodeImage;

    private String phoneNum;
    private String dynCode;
    private String smsCode;

    private EditText phoneEdit;
    private EditText dynCodeEdit;
    private EditText smsCodeEdit;

    /**
     * Read from the "personInfo" intent extra; it supplies identifyNo and realName to the submit
     * payload.
     */
    private UserIdcardFindPwdBean idcardBean;
    private CountDownHelper countDownHelper;

    ChangePersonDetailBean personDetail=new ChangePersonDetailBean();

    private PhoneBean phoneBean=new PhoneBean();
    CaptchaImageMaker captchaImageMaker=new CaptchaImageMaker();

    /**
     * Passed to the CountDownHelper built in initListeners.
     */
    private ProgressCallback smsCallback=new ChangePhoneCountdownCallback(this);


    /**
     * Accepts exactly eleven digits starting with 1, because matches() must cover the whole
     * string. "13812345678" passes, while "23812345678" and the twelve-digit "138123456789" fail.
     * Empty or null input returns false before the regex is built.
     */
    private boolean isValidPhone(String phoneStr){
        if(TextUtils.isEmpty(phoneStr)){return false;}
        String regEx="[1]\\d{10}";
        Pattern p=Pattern.compile(regEx);
        Matcher m=p.matcher(phoneStr);
        return m.matches();
    }

    /**
     * Sends phoneBean exactly as onClick filled it, including type 2.
     */
    public void requestSmsCode(){
        /*判断网络状态*/
        if(!NetworkUtils.isNetworkAvailable()){
            Toast.makeText(this,"网络连接异常,请检查",Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitManager.getInstance().getSmsCode(phoneBean)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ChangePhoneSmsCodeCallback(this));
    }

    /**
     * Sends phoneBean with the phone that onClick has just validated and stored, to fetch a
     * dynamic code.
     */
    private void requestPhoneCheck(){
        /*判断网络状态*/
        if(!NetworkUtils.isNetworkAvailable()){
            Toast.makeText(this,"网络连接异常,请检查",Toast.LENGTH_SHORT).show();
            return;
        }
        /*拉取动态码*/
        RetrofitManager.getInstance().getDynamicCode(phoneBean)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ChangePhoneDynCodeCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chang_phonenum;
    }

    @Override
    protected void initListeners() {
        setActionBarTitle("更新手机号");

        // The activity needs this extra: without it idcardBean is null and the next line throws.
        idcardBean=(UserIdcardFindPwdBean)getIntent().getSerializableExtra("personInfo");
        personDetail.identifyNo=idcardBean.identifyNo;
        personDetail.realName=idcardBean.realName;

        sureButton=(Button)findViewById(R.id.changePhoneNum_sureBtn);
        sureButton.setOnClickListener(this);

        showCodeText=(TextView)findViewById(R.id.changPhoneNum_tv_showCode);
        showCodeText.setOnClickListener(this);

        showCodeImage=(ImageView)findViewById(R.id.changPhoneNum_iv_showCode);
        showCodeImage.setOnClickListener(this);

        smsCodeText=(TextView)findViewById(R.id.changPhoneNum_smsCode_tv);
        smsCodeText.setOnClickListener(this);

        phoneEdit=(EditText)findViewById(R.id.changPhoneNum_phone);
        dynCodeEdit=(EditText)findViewById(R.id.changPhoneNum_dynCode);
        smsCodeEdit=(EditText)findViewById(R.id.changPhoneNum_smsCode);

        /*初始化计数器*/
        countDownHelper=new CountDownHelper(60 * 1000,1000,smsCallback);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            /*点击获取动态码*/
            case R.id.changPhoneNum_tv_showCode:
                // Clears any earlier dynamic code so a fresh one has to be typed after this
                // request.
                dynCodeEdit.setText("");
                boolean isNumLegal=isValidPhone(phoneEdit.getText().toString());
                // The empty check comes before the format check, so a blank field gets the "enter
                // a number" message rather than the "invalid number" one.
                if(phoneEdit.getText().toString().equals("")){
                    Toast.makeText(this,"请输入手机号",Toast.LENGTH_SHORT).show();
                    return;
                }else if(!isNumLegal){
                    Toast.makeText(this,"非法手机号，请核对后重试",Toast.LENGTH_SHORT).show();
                    LogUtils.log(TAG,"非法手机号，请核对后重试");
                    return;
                }
                phoneBean.phone=phoneEdit.getText().toString();
                requestPhoneCheck();
                break;
            /*点击获取动态码*/
            case R.id.changPhoneNum_iv_showCode:
                dynCodeEdit.setText("");
                boolean isPhoneLegal=isValidPhone(phoneEdit.getText().toString());
                if(phoneEdit.getText().toString().isEmpty()){
                    Toast.makeText(this,"请输入手机号",Toast.LENGTH_SHORT).show();
                    return;
                }else if(!isPhoneLegal){
                    Toast.makeText(this,"非法手机号，请核对后重试",Toast.LENGTH_SHORT).show();
                    LogUtils.log(TAG,"非法手机号，请核对后重试");
                    return;
                }
                phoneBean.phone=phoneEdit.getText().toString();
                requestPhoneCheck();
                break;
            /*点击获取短信验证码*/
            case R.id.changPhoneNum_smsCode_tv:
                // A dynamic code must be typed before an SMS code can be requested.
                if (dynCodeEdit.getText().toString().isEmpty()){
                    Toast.makeText(this,"请先输入动态码",Toast.LENGTH_SHORT).show();
                    return;
                }
                smsCodeEdit.setText("");
                boolean isPhoneNumLegal=isValidPhone(phoneEdit.getText().toString());
                if(phoneEdit.getText().toString().equals("")){
                    Toast.makeText(this,"请输入手机号",Toast.LENGTH_SHORT).show();
                    return;
                }else if(!isPhoneNumLegal){
                    Toast.makeText(this,"非法手机号，请核对后重试",Toast.LENGTH_SHORT).show();
                    LogUtils.log(TAG,"非法手机号，请核对后重试");
                    return;
                }
                phoneBean.phone=phoneEdit.getText().toString();
                // Type 2 is set only on this path; the dynamic-code path sends whatever type
                // phoneBean already holds.
                phoneBean.type=2;
                // The countdown starts before requestSmsCode checks the network, so it runs even
                // when no request is sent.
                countDownHelper.start();
                requestSmsCode();
                break;
            /*点击提交按钮*/
            case R.id.changePhoneNum_sureBtn:
                phoneNum=phoneEdit.getText().toString();
                dynCode=dynCodeEdit.getText().toString();
                smsCode=smsCodeEdit.getText().toString();
                // These values are written into personDetail before the checks below, so a
                // rejected submit still leaves them in the payload.
                personDetail.phone=phoneNum;
                personDetail.smsCode=smsCode;
                LogUtils.log(TAG, "入参--》" + new com.google.gson.Gson().toJson(personDetail));
                if(phoneNum.isEmpty()||dynCode.isEmpty()||smsCode.isEmpty()){
                    Toast.makeText(this,"请将信息填写完整",Toast.LENGTH_SHORT).show();
                    return;
                }
                // personDetail.dynCode is not assigned by this class's own methods. equals is
                // false while it is null or different, and then both code fields are cleared so
                // the user must enter them again.
                if(!(dynCode.equals(personDetail.dynCode))){
                    Toast.makeText(this,"动态码或验证码输入错误",Toast.LENGTH_SHORT).show();
                    dynCodeEdit.setText("");
                    smsCodeEdit.setText("");
                    return;
                }
                /*判断网络状态*/
                if(!NetworkUtils.isNetworkAvailable()){
                    Toast.makeText(this,"网络连接异常,请检查",Toast.LENGTH_SHORT).show();
                    return;
                }
                RetrofitManager.getInstance().changePersonDetail(personDetail)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ChangePhoneSubmitCallback(this));
                break;
        }
    }

    /*Activity退出时销毁倒计时工具*/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks after the activity is gone. The null check covers a
        // destroy before initListeners created the helper.
        if(countDownHelper!=null){
            countDownHelper.cancel();
            countDownHelper=null;
        }
    }
}
