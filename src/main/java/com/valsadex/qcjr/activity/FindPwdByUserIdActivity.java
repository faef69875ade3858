/*
 * Collects a phone number, real name, ID card number and a new password typed twice, and opens a
 * confirmation dialog only when every check passes. initViews and initData are empty;
 * initListeners does all view lookup and listener wiring and creates the bean that onClick later
 * fills. onClick serves two controls. The checkbox switches both password fields between masked
 * and plain text using passwordVisible. The submit button runs its checks in a fixed order: ID
 * card format, then empty fields, then allowed characters and length, then not all one kind, then
 * both entries equal. The first failing check shows a toast and stops.
 */
package com.valsadex.qcjr.activity;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.UserIdcardFindPwdBean;

import java.util.regex.Pattern;

public class FindPwdByUserIdActivity extends BaseActivity implements View.OnClickListener {
    /**
     * tag
     */
    static final String TAG = FindPwdByUserIdActivity.class.getSimpleName();
    /**
     * 用户手机号
     */
    EditText profileEdit;
    /**
     * 用户真实姓名
     */
    EditText realNameEdit;
    /**
     * 身份证号
     */
    EditText identifyNoEdit;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 用户真实姓名
     */
    private String realName;
    /**
     * 身份证号
     */
    private String identifyNo;
    /**
     * 新密码
     */
    private String newWord;
    /**
     * 确认密码
     */

    private String sureNewWord;
    /**
     * 设置是否显示密码
     */

    private boolean passwordVisible = false;

    /**
     * 新密码
     */
    private EditText newWordEdit;
    /**
     * 确认密码
     */
    private EditText sureNewWordEdit;
    /**
     * 显示密码
     */
    private CheckBox showPwdCheckBox;
    /**
     * 提交按钮
     */
    private Button sureButton;
    /**
     * 身份证找回密码javabean
     */
    UserIdcardFindPwdBean bean;

    /**
     * 返回layout Id
     *
     * @return
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_id_finfpwd;
    }

    /**
     * 初始化activity中的布局
     */
    @Override
    protected void initViews() {

    }

    /**
     * 初始化activity中的事件监听
     */
    @Override
    protected void initListeners() {
        // The bean is created here, before the submit button gets its listener, so onClick always
        // has an object to write into.
        setActionBarTitle("\u8eab\u4efd\u8bc1\u627e\u56de\u5bc6\u7801");
        bean = new UserIdcardFindPwdBean();
        //提交按钮
        sureButton = (Button) findViewById(R.id.userIdFindPwd_sureBtn);
        sureButton.setOnClickListener(this);
        //显示密码按钮
        showPwdCheckBox = (CheckBox) findViewById(R.id.userIdFindPwd_checkBox);
        showPwdCheckBox.setOnClickListener(this);
        //手机号
        profileEdit = (EditText) findViewById(R.id.userIdFindPwd_profile);
        // Each of the three watchers is built with this activity as its argument.
        profileEdit.addTextChangedListener(new ProfileNoSpaceWatcher(this));
        //真实姓名
        realNameEdit = (EditText) findViewById(R.id.userIdFindPwd_realName);
        realNameEdit.addTextChangedListener(new RealNameNoSpaceWatcher(this));
        //身份证号
        identifyNoEdit = (EditText) findViewById(R.id.userIdFindPwd_identifyNo);
        identifyNoEdit.addTextChangedListener(new IdCardNoSpaceWatcher(this));
        //输入新密码框
        newWordEdit = (EditText) findViewById(R.id.userIdFindPwd_newWord);
        //确认密码框
        sureNewWordEdit = (EditText) findViewById(R.id.userIdFindPwd_sureNewWord);
    }

    /**
     * 初始化activity中的数据
     */
    @Override
    protected void initData() {

    }

    /**
     * 验证身份证格式
     *
     * @param str
     * @return
     */
    private boolean isIdCardValid(String str) {
        //验证身份证是否有效
        boolean result = false;
        // Only 18 digits, or 17 digits followed by x or X, pass. No checksum or birth-date check
        // is made.
        if ((str.matches("[0-9]{17}[xX]") || str.matches("[0-9]{18}")) == true) {
            // Example: "12345678901234567X" is 17 digits plus X and passes, while
            // "1234567890123456x7" fails both patterns.
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * 验证密码为6-20位非空白、非中文字符
     *
     * @param str
     * @return
     */
    private boolean isValidPassword(String str) {
        // Pattern.matches must match the whole string, so the ^ adds nothing. A character is
        // allowed when it is not whitespace and not in the CJK range 4e00 to 9fa5. Example:
        // "abc123" passes, "abc 12" fails on the space, and "abc12" fails at 5 characters.
        return Pattern.matches("^[\\S&&[^\\u4e00-\\u9fa5]]{6,20}", str);
    }

    /**
     * Together with isDigitsOnly and isSymbolsOnly, this rejects passwords made of a single kind
     * of character. Example: "abcdef" matches here.
     */
    private boolean isLettersOnly(String str) {
        return Pattern.matches("^[a-zA-Z]{6,20}", str);
    }

    /**
     * Example: "123456" matches here, so it is rejected even though it passes isValidPassword.
     */
    private boolean isDigitsOnly(String str) {
        return Pattern.matches("^[0-9]{6,20}", str);
    }

    private boolean isSymbolsOnly(String str) {
        // A symbol here is any allowed character that is not an ASCII letter or digit. "!@#$%^"
        // matches, while a mix such as "abc!!!" matches none of the three, so it is accepted.
        return Pattern.matches("^[\\S&&[^\\u4e00-\\u9fa5]&&[^a-zA-Z0-9]]{6,20}", str);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.userIdFindPwd_checkBox:
                // The fields start masked, so the first tap shows both passwords. Each tap after
                // that switches between masked and plain text for the two fields together.
                if (passwordVisible) {
                    //设置密码不可见
                    newWordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // Both fields always change together, so they never show different masking.
                    sureNewWordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordVisible = false;
                } else {
                    // VISIBLE_PASSWORD shows the text in plain form while keeping it a
                    // password-type field.
                    newWordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    sureNewWordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordVisible = true;
                }
                break;
            case R.id.userIdFindPwd_sureBtn:
                //验证身份证
                if (isIdCardValid(identifyNoEdit.getText().toString())) {
                    // These fields are read only after the ID card check has passed.
                    phone = profileEdit.getText().toString();//手机号
                    realName = realNameEdit.getText().toString();//真实姓名
                    identifyNo = identifyNoEdit.getText().toString();//身份证
                    newWord = newWordEdit.getText().toString();//新密码
                    sureNewWord = sureNewWordEdit.getText().toString();//确认密码
                    bean.phone = phone;
                    bean.realName = realName;
                    bean.identifyNo = identifyNo;
                    // The bean gets the EncryptUtils.encrypt result of the confirmation field, not
                    // the raw input.
                    bean.newWord = com.valsadex.qcjr.utils.EncryptUtils.encrypt(sureNewWord);
                    //判断数据是否填完整
                    if (realName.isEmpty() || identifyNo.isEmpty() || newWord.isEmpty() || sureNewWord.isEmpty() || phone.isEmpty()) {
                        // isEmpty does not trim, so a field holding only spaces counts as filled
                        // here.
                        Toast.makeText(this, "\u8bf7\u5c06\u4fe1\u606f\u586b\u5199\u5b8c\u6574", Toast.LENGTH_SHORT).show();
                    } else {
                        //密码必须为6-20位的数字、字母或符号组成
                        if (isValidPassword(sureNewWord)) {
                            //密码不能为纯数字、纯字母或纯符号
                            if (!isDigitsOnly(sureNewWord) && !isLettersOnly(sureNewWord) && !isSymbolsOnly(sureNewWord)) {
                                //两次输入的密码必须一样
                                if (newWord.equals(sureNewWord)) {
                                    // This point is reached only when all five checks pass.
                                    // setCancelable(false) stops the back key from closing the
                                    // dialog, so one of its two TextViews must be tapped.
                                    final AlertDialog dialog = new android.app.AlertDialog.Builder(FindPwdByUserIdActivity.this).create();
                                    dialog.setCancelable(false);
                                    dialog.show();
                                    Window window = dialog.getWindow();
                                    window.setContentView(R.layout.changephone_dialog_view);
                                    TextView confirm = (TextView) window.findViewById(R.id.chang_tv);
                                    // Both dialog listeners receive the activity and this dialog.
                                    confirm.setOnClickListener(new ChangePhoneConfirmClickListener(this, dialog));
                                    TextView cancel = (TextView) window.findViewById(R.id.nochang_tv);
                                    cancel.setOnClickListener(new KeepPhoneConfirmClickListener(this, dialog));
                                    dialog.show();
                                } else {
                                    // Example: "abc123" and "abc124" reach this toast.
                                    Toast.makeText(this, "\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u6837\uff01\u8bf7\u91cd\u65b0\u8f93\u5165", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Example: "123456", "abcdefg" or "!!!!!!" reach this toast.
                                Toast.makeText(this, "\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7eaf\u6570\u5b57\u3001\u5b57\u6bcd\u6216\u7b26\u53f7", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Example: "ab 123", "abc12" or a 21-character password reach this
                            // toast.
                            Toast.makeText(this, "\u5bc6\u7801\u5fc5\u987b\u4e3a6-20\u4f4d\u7684\u6570\u5b57\u3001\u5b57\u6bcd\u6216\u7b26\u53f7\u7ec4\u6210", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // The ID card check runs before all the others, so a bad ID number hides every
                    // other input error.
                    Toast.makeText(this, "\u8eab\u4efd\u8bc1\u8f93\u5165\u6709\u8bef\uff0c\u8bf7\u6838\u5b9e\u540e\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
    }
}
