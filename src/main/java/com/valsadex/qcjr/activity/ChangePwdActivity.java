/*
 * Changes the password after local checks. All three fields must be filled, and the confirmation
 * must fit a 6-20 character rule, must not be made of a single kind of character, and must equal
 * the new password. changePassword then checks account status and network. It encrypts the trimmed
 * old password and the trimmed confirmation with EncryptUtils and sends both. The same bean is
 * also given to ChangePwdSubmitCallback.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.ChangePasswordByoldBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.EncryptUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.SpUtils;

import java.util.regex.Pattern;

public class ChangePwdActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG=ChangePwdActivity.class.getSimpleName();

    EditText oldPwdEdit;
    EditText newPwdEdit;
    EditText confirmPwdEdit;

    private CheckBox showPwdCheck;

    private Button submitButton;

    private boolean isValidPassword(String passwordStr){
        String regEx="^[\\S&&[^\\u4e00-\\u9fa5]]{6,20}";
        return Pattern.matches(regEx,passwordStr);
    }

    private boolean isDigitOnly(String passwordStr){
        String regEx="^[0-9]{6,20}";
        return Pattern.matches(regEx,passwordStr);
    }

    private boolean isLetterOnly(String passwordStr){
        String regEx="^[a-zA-Z]{6,20}";
        return Pattern.matches(regEx,passwordStr);
    }

    private boolean isSymbolOnly(String passwordStr){
        // The intersection leaves characters that are not whitespace, not in that range, and not
        // ASCII letters or digits. "!@#$%^" matches; "!@#$%a" does not.
        String regEx="^[\\S&&[^\\u4e00-\\u9fa5]&&[^a-zA-Z0-9]]{6,20}";
        return Pattern.matches(regEx,passwordStr);
    }

    private void changePassword(){
        /*账户状态不为启用时，禁止一切行为*/
        if(SpUtils.getInstance(this).getInt(SpUtils.IS_VALID)==0){
            Toast.makeText(this,"帐号已关停，禁止修改",Toast.LENGTH_SHORT).show();
            return;
        }
        /*网络状态*/
        if(!NetworkUtils.isNetworkAvailable()){
            Toast.makeText(this,"网络连接异常，请检查",Toast.LENGTH_SHORT).show();
            return;
        }

        ChangePasswordByoldBean changePasswordByoldBean=new ChangePasswordByoldBean();
        changePasswordByoldBean.oldPassword= EncryptUtils.encrypt(oldPwdEdit.getText().toString().trim());
        // The confirmation text is sent as the new password. onClick has already made it equal to
        // newPwd, and since it passed the no-whitespace rule, trim leaves it unchanged.
        changePasswordByoldBean.newPassword=EncryptUtils.encrypt(confirmPwdEdit.getText().toString().trim());
        RetrofitManager.getInstance().changePasswordByOld(changePasswordByoldBean)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ChangePwdSubmitCallback(this,changePasswordByoldBean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initListeners() {
        setActionBarTitle(getTitle().toString());

        oldPwdEdit=(EditText)findViewById(R.id.et_orical_Pwd);
        newPwdEdit=(EditText)findViewById(R.id.et_new_Pwd);
        confirmPwdEdit=(EditText)findViewById(R.id.et_new_Pwd_again);

        showPwdCheck=(CheckBox)findViewById(R.id.cb_show_pwd);

        submitButton=(Button)findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        /*设置密码显示/隐藏监听*/
        showPwdCheck.setOnCheckedChangeListener(new ChangePwdVisibilityListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            /*确认按钮*/
            case R.id.btn_submit:
                String oriPwd=oldPwdEdit.getText().toString();
                String newPwd=newPwdEdit.getText().toString();
                String newPwdAgain=confirmPwdEdit.getText().toString();
                if(oriPwd.isEmpty()||newPwd.isEmpty()||newPwdAgain.isEmpty()){
                    Toast.makeText(this,"请将信息填写完整",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the confirmation is checked against the rules; the equality check below
                // extends them to newPwd.
                boolean isValid=isValidPassword(newPwdAgain);
                if(!isValid){//1、检出非法输入
                    Toast.makeText(this,"密码必须为6-20位的数字、字母或符号组成",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: "123456" and "abcdef" are rejected here, while "abc123" goes on.
                if(isDigitOnly(newPwdAgain)||isLetterOnly(newPwdAgain)||isSymbolOnly(newPwdAgain)){
                    Toast.makeText(this,"密码不能为纯数字、字母或符号",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!newPwd.equals((newPwdAgain))){//判断新输入是否一致
                    Toast.makeText(this,"两次输入的新密码不一样！请重新输入",Toast.LENGTH_SHORT).show();
                    // Only the confirmation field is cleared, so the first entry is kept for the
                    // retry.
                    confirmPwdEdit.setText("");
                    return;
                }
                changePassword();
                break;
        }
    }
}
