/*
 * Runs the login screen: it pre-fills the phone number stored under SpUtils.PHONE, checks the
 * typed phone and password on the login button, puts the encrypted password into the shared
 * loginBean and sends it through RetrofitManager on the io scheduler, with the result going to
 * LoginResultSubscriber on the main thread. The other controls show or hide the password, open
 * buyer registration, or open a bottom popup with password recovery choices. The action-bar right
 * text opens merchant sign-up. All view lookups and listener wiring happen in initListeners, and
 * onClick depends on the fields it sets.
 */
package com.valsadex.qcjr.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.LoginBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.EncryptUtils;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.SpUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *  登录界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    //标识
    static final String TAG = LoginActivity.class.getSimpleName();
    //保存的手机号
    private String savedPhone;
    //登录按钮
    private Button loginButton ;
    //买家注册按钮
    private TextView registerButton ;
    //找回密码按钮
    private TextView getPwdButton;
    //是否可见密码和不可见密码
    private boolean passwordHidden = true;
    //显示密码的按钮
    private ImageButton seeButton;

    //弹窗
    PopupWindow popupWindow;
    //登录bean
    LoginBean loginBean = new LoginBean();
    //输入的手机号和密码
    private String phone;
    /**
     * phone and pwd hold the values from the latest login tap and are overwritten on each tap,
     * even when the tap is rejected.
     */
    private String pwd;

    private EditText phoneEditText;
    private EditText pwdEditText;

    /**
     * Left empty because initListeners does all the view lookups.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        setActionBarTitle("登录");
        setRightText("商户加盟");

        TextView textView = (TextView) findViewById(R.id.shoujihaoTv);
        // Measuring with UNSPECIFIED in both directions gives the label's natural size without
        // waiting for a layout pass; the result is only written to the log below.
        textView.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        LogUtils.log(TAG,"shoujihaoTv宽度：" + textView.getMeasuredWidth() + "高度：" + textView.getMeasuredHeight());

        savedPhone = SpUtils.getInstance(this).getString(SpUtils.PHONE);

        loginButton = (Button) findViewById(R.id.login_loginBtn);
        loginButton.setOnClickListener(this);
        registerButton = (TextView) findViewById(R.id.register_btn);
        registerButton.setOnClickListener(this);
        getPwdButton = (TextView) findViewById(R.id.getpwd_btn);
        getPwdButton.setOnClickListener(this);
        seeButton = (ImageButton) findViewById(R.id.loin_btn_visible);
        seeButton.setOnClickListener(this);

        phoneEditText = (EditText)findViewById(R.id.login_et_phone);
        // The field is filled only when a non-empty number was saved, so a first launch shows an
        // empty phone field.
        if(savedPhone.length() != 0 || !savedPhone.isEmpty()) {
            phoneEditText.setText(savedPhone);
        }
        pwdEditText = (EditText)findViewById(R.id.login_et_pwd);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * 判断手机号码是否有效
     *
     * @param mobile
     * @return
     */
    private boolean isPhoneValid(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        // matches() must cover the whole string: exactly 11 digits with a leading 1, so
        // "13800000000" passes while "1380000000" (10 digits) or "23800000000" fails.
        if (mobile.matches("[1]\\d{10}")) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.loin_btn_visible:

                EditText eText = (EditText) findViewById(R.id.login_et_pwd);
                // Switching between the visible-password and password variations shows or hides
                // the text, and the icon follows. Setting the input type can move the caret, so it
                // is placed back after the last character.
                if (passwordHidden == true) {
                    eText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    seeButton.setImageResource(R.drawable.login_pwd_can_see);
                    eText.setSelection(eText.getText().toString().length());
                    passwordHidden = false;
                } else {
                    eText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    seeButton.setImageResource(R.drawable.login_pwd_not_see);
                    eText.setSelection(eText.getText().toString().length());
                    passwordHidden = true;
                }

                break;
            case R.id.login_loginBtn:
                //登录
                phone = phoneEditText.getText().toString();
                pwd = pwdEditText.getText().toString();
                //创建临时判断变量
                boolean matchers = isPhoneValid(phone);
                // The empty check runs first, so an empty phone reports "cannot be empty" rather
                // than "invalid number".
                if( phone.isEmpty() || pwd.isEmpty()) {
                    Toast.makeText(this,"手机号或密码不能为空",Toast.LENGTH_SHORT).show();
                    break;
                }
                if( !matchers) {
                    Toast.makeText(this,"非法手机号，请核对后重试",Toast.LENGTH_SHORT).show();
                    break;
                }
                //加密
                loginBean.phone = phone;
                // Only the encrypted password goes into the request bean; the plain text stays in
                // pwd and the field.
                loginBean.password = EncryptUtils.encrypt(pwd);
                LogUtils.log(TAG,"phone---》》》" + phone);
                LogUtils.log(TAG,"入参 +++++ " + new Gson().toJson(loginBean));

                // The bean is already filled when the network is found to be down, but no request
                // is sent and the user only sees a toast.
                if(! NetworkUtils.isNetworkAvailable()) {

                    Toast.makeText(this,"网络连接异常,请检查",Toast.LENGTH_SHORT).show();
                    break;
                }

                // The call runs on the io scheduler and is observed on the main thread, so
                // LoginResultSubscriber can touch the UI with the activity it is given.
                RetrofitManager
                        .getInstance()
                        .login(loginBean)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoginResultSubscriber(this));


            break;
            case R.id.register_btn:
                //买家注册
                openActivity(LoginBuyerActivity.class);
       break;
            case R.id.getpwd_btn:

                View popView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.login_pop,null);
                // Each tap inflates a new popup and stores it in popupWindow, replacing the
                // earlier one. The last argument makes it focusable, so it takes input while
                // shown.
                popupWindow = new PopupWindow(popView,WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT,true);
                TextView phonePwdTv = (TextView) popView.findViewById(R.id.findPwdByPhoneTv);
                TextView idPwdTv = (TextView) popView.findViewById(R.id.findPwdByIdTv);
                TextView cancelTv = (TextView) popView.findViewById(R.id.findPwdCancleTv);

                phonePwdTv.setOnClickListener(new LoginFindByPhoneClickListener(this));
                idPwdTv.setOnClickListener(new LoginFindByUserIdClickListener(this));
                cancelTv.setOnClickListener(new LoginDismissClickListener(this));

                popupWindow.setTouchable(true);
                ColorDrawable color = new ColorDrawable(Color.parseColor("#ffffff"));
                // A solid white background is set on the popup before it is shown.
                popupWindow.setBackgroundDrawable(color);
                //在底部显示
                popupWindow.showAtLocation(popView, Gravity.BOTTOM,0,0);
       break;
        }



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the request bean once the activity is torn down.
        if (loginBean != null) {
            loginBean = null;
        }
    }

    @Override
    public void onRightButtonClick(View rightButton) {
        super.onRightButtonClick(rightButton);
        // The right-hand "merchant sign-up" text leads to LoginMerchantActivity after the base
        // class handles the click.
        openActivity(LoginMerchantActivity.class);


    }


}
