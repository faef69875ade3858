/*
 * Resets a password by phone in three user-driven steps: request an image dynamic code for a valid
 * phone number, request an SMS code once a dynamic code is typed, then submit nickname, phone, SMS
 * code and an encrypted new password. phoneBean carries the phone, plus type 3 for SMS, into both
 * code requests, and findPwdBean collects the reset fields; the typed dynamic code is compared
 * with the one held in findPwdBean before the reset request is sent. Each network call runs on the
 * io scheduler and reports to its own callback on the main thread. A 60-second countdown starts
 * with each SMS request and is cancelled in onDestroy.
 */
package com.valsadex.qcjr.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.callback.ProgressCallback;
import com.valsadex.qcjr.model.PhoneBean;
import com.valsadex.qcjr.model.PhoneFindPwdBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.CountDownHelper;
import com.valsadex.qcjr.utils.EncryptUtils;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.CaptchaImageMaker;

import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindPwdByPhoneActivity extends BaseActivity implements View.OnClickListener
{
	private static final String TAG = FindPwdByPhoneActivity.class.getSimpleName();
	private Button sureButton;

	private CheckBox showPasswordCheck;

	ImageView showCodeImage;

	private PhoneBean phoneBean;

	private CountDownHelper countDownTimer;

	EditText nickNameEdit;
	private EditText phoneEdit;
	private EditText dynCodeEdit;
	private EditText smsCodeEdit;
	private EditText newPwdEdit;
	private EditText sureNewPwdEdit;
	private String nickName;
	private String phone;
	private String dynCode;
	private String smsCode;
	private String newWord;
	private String sureNewWord;

	TextView showCodeText;
	TextView smsCodeText;

	CaptchaImageMaker helper;
	PhoneFindPwdBean findPwdBean;

	/**
	 * Visibility is tracked here instead of read from the checkbox; true means both password boxes
	 * mask their input.
	 */
	private boolean passwordHidden = true;

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_phone_findpwd;
	}

	@Override
	protected void initListeners()
	{
		setActionBarTitle("手机号找回密码");
		phoneBean = new PhoneBean();
		findPwdBean = new PhoneFindPwdBean();
		helper = new CaptchaImageMaker();
		sureButton = (Button) findViewById(R.id.phoneFindPwd_sureBtn);
		sureButton.setOnClickListener(this);

		showCodeText = (TextView) findViewById(R.id.phoneFindPwd_tv_showCode);
		showCodeText.setOnClickListener(this);
		showCodeImage = (ImageView) findViewById(R.id.phoneFindPwd_iv_showCode);
		showCodeImage.setOnClickListener(this);

		smsCodeText = (TextView) findViewById(R.id.phoneFindPwd_smsCode_tv);
		smsCodeText.setOnClickListener(this);

		showPasswordCheck = (CheckBox) findViewById(R.id.phoneFindPwd_checkBox);
		showPasswordCheck.setOnClickListener(this);

		nickNameEdit = (EditText) findViewById(R.id.phoneFindPwd_profile);
		nickNameEdit.addTextChangedListener(new FindPwdPhoneTextWatcher(FindPwdByPhoneActivity.this));

		phoneEdit = (EditText) findViewById(R.id.phoneFindPwd_phone);
		dynCodeEdit = (EditText) findViewById(R.id.phoneFindPwd_dynCode);
		smsCodeEdit = (EditText) findViewById(R.id.phoneFindPwd_smsCode);
		newPwdEdit = (EditText) findViewById(R.id.phoneFindPwd_newWord);
		sureNewPwdEdit = (EditText) findViewById(R.id.phoneFindPwd_sureNewWord);


		// 60000 ms in total with 1000 ms ticks, so up to 60 updates go through smsCallback.
		countDownTimer = new CountDownHelper(60 * 1000L, 1000L, smsCallback);
	}

	@Override
	protected void initViews()
	{

	}

	@Override
	protected void initData()
	{

	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.phoneFindPwd_checkBox:
			{
				// Both password boxes are switched together so they always share the same
				// visibility.
				if (!passwordHidden)
				{
					newPwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
					sureNewPwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
					passwordHidden = true;
				} else
				{
					newPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					sureNewPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					passwordHidden = false;
				}
			}
			break;

			case R.id.phoneFindPwd_smsCode_tv:
			{
				// An SMS code can only be requested after a dynamic code has been typed; the old
				// SMS code is cleared before the phone checks.
				if (dynCodeEdit.getText().toString().isEmpty())
				{
					Toast.makeText(FindPwdByPhoneActivity.this, "请先输入动态码", Toast.LENGTH_SHORT).show();
				} else
				{
					smsCodeEdit.setText("");
					boolean isPhone = isValidPhone(phoneEdit.getText().toString());
					if (phoneEdit.getText().toString().isEmpty())
					{
						Toast.makeText(FindPwdByPhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
					} else if (isPhone)
					{
						phoneBean.phone = phoneEdit.getText().toString();
						// Type 3 is the request type sent with the SMS code request in this flow.
						phoneBean.type = 3;
						countDownTimer.start();
						requestSmsCode();
					} else
					{
						Toast.makeText(FindPwdByPhoneActivity.this, "非法手机号，请核对后重试", Toast.LENGTH_SHORT).show();
						LogUtils.log(TAG, "非法手机号，请核对后重试");
					}
				}
			}
			break;

			case R.id.phoneFindPwd_tv_showCode:
			case R.id.phoneFindPwd_iv_showCode:
			{
				// Tapping either the text or the image asks for a new dynamic code and clears the
				// previous entry.
				dynCodeEdit.setText("");
				boolean isPhone = isValidPhone(phoneEdit.getText().toString());
				if (phoneEdit.getText().toString().isEmpty())
				{
					Toast.makeText(FindPwdByPhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
				} else if (isPhone)
				{
					phoneBean.phone = phoneEdit.getText().toString();
					requestImageCode();
				} else
				{
					Toast.makeText(FindPwdByPhoneActivity.this, "非法手机号，请核对后重试", Toast.LENGTH_SHORT).show();
					LogUtils.log(TAG, "非法手机号，请核对后重试");
				}
			}
			break;

			case R.id.phoneFindPwd_sureBtn:
			{
				nickName = nickNameEdit.getText().toString();
				phone = phoneEdit.getText().toString();
				dynCode = dynCodeEdit.getText().toString();
				smsCode = smsCodeEdit.getText().toString();
				newWord = newPwdEdit.getText().toString();
				sureNewWord = sureNewPwdEdit.getText().toString();

				// The bean is filled before validation, and the password sent is the encrypted
				// confirmation entry; once the equality check below passes, both entries are the
				// same.
				findPwdBean.nickName = nickName;
				findPwdBean.phone = phone;
				findPwdBean.smsCode = smsCode;
				findPwdBean.newWord = EncryptUtils.encrypt(sureNewWord);

				// The nickname is not part of this completeness check.
				if (phone.isEmpty() || dynCode.isEmpty() || smsCode.isEmpty() || newWord.isEmpty() || sureNewWord.isEmpty())
				{
					Toast.makeText(FindPwdByPhoneActivity.this, "请将信息填写完整", Toast.LENGTH_SHORT).show();
				} else
				{
					// 密码位数满足不小于 6 位且不大于 20 位的非空白、非中文字符组成
					if (isValidPassword(sureNewWord))
					{
						// 密码强度验证，不允许纯数字、字母或符号作为密码
						if (isDigitsOnly(sureNewWord) || isLettersOnly(sureNewWord) || isSymbolOnly(sureNewWord))
						{
							Toast.makeText(FindPwdByPhoneActivity.this, "密码不能为纯数字、字母或符号", Toast.LENGTH_SHORT).show();
							LogUtils.log(TAG, "密码不能为纯数字、字母或符号");
						} else
						{
							// 密码输入框内容必须一致
							if (!newWord.equals(sureNewWord))
							{
								Toast.makeText(FindPwdByPhoneActivity.this, "两次输入的密码不一样！请重新输入", Toast.LENGTH_SHORT).show();
								sureNewPwdEdit.setText("");
							} else
							{
								// The typed dynamic code must equal the dynCode held in
								// findPwdBean; on a mismatch both code boxes are cleared so the
								// user requests new codes.
								if (dynCode.equals(findPwdBean.dynCode))
								{
									if (!NetworkUtils.isNetworkAvailable())
									{
										Toast.makeText(FindPwdByPhoneActivity.this, "网络连接异常,请检查", Toast.LENGTH_SHORT).show();
									} else
									{
										// The reset result goes to FindPwdPhoneCallback on the
										// main thread.
										RetrofitManager.getInstance().findPwdByPhone(findPwdBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FindPwdPhoneCallback(FindPwdByPhoneActivity.this));
									}
								} else
								{
									Toast.makeText(FindPwdByPhoneActivity.this, "动态码或者验证码输入有误", Toast.LENGTH_SHORT).show();
									dynCodeEdit.setText("");
									smsCodeEdit.setText("");
								}
							}
						}
					} else
					{
						Toast.makeText(FindPwdByPhoneActivity.this, "密码必须为6-20位的数字、字母或符号组成", Toast.LENGTH_SHORT).show();
						LogUtils.log(TAG, "密码必须为6-20位的数字、字母或符号组成");
					}
				}
			}
			break;
		}
	}

	private void requestImageCode()
	{
		// Without network only a toast is shown and no request is made.
		if (!NetworkUtils.isNetworkAvailable())
		{
			Toast.makeText(FindPwdByPhoneActivity.this, "网络连接异常,请检查", Toast.LENGTH_SHORT).show();
		} else
		{
			RetrofitManager.getInstance().getDynamicCode(phoneBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FindPwdDynCodeCallback(FindPwdByPhoneActivity.this));
		}
	}

	private void requestSmsCode()
	{
		if (!NetworkUtils.isNetworkAvailable())
		{
			Toast.makeText(FindPwdByPhoneActivity.this, "网络连接异常,请检查", Toast.LENGTH_SHORT).show();
		} else
		{
			RetrofitManager.getInstance().getSmsCode(phoneBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FindPwdSmsCodeCallback(FindPwdByPhoneActivity.this));
		}
	}


	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Cancelling stops further ticks into smsCallback once the screen is gone; the null check
		// covers destruction before initListeners created the timer.
		if (countDownTimer != null)
		{
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	/**
	 * Instance field initializers run during construction, so this callback already exists when
	 * initListeners builds the countdown with it.
	 */
	private ProgressCallback smsCallback = new FindPwdCountdownCallback(this);

	// 验证手机号为1开头的11位手机号
	private boolean isValidPhone(String phoneNo)
	{
		if (TextUtils.isEmpty(phoneNo))
		{
			return false;
		}
		// matches requires the whole string to fit: "13800000000" passes, while a 12-digit number
		// or one starting with 2 fails.
		return phoneNo.matches("[1]\\d{10}");
	}

	private boolean isValidPassword(String password)
	{
		// Character-class intersection: any non-whitespace character outside U+4E00 to U+9FA5, 6
		// to 20 of them; "abc12" fails on length and "abc 123" on the space.
		String eL = "^[\\S&&[^\\u4e00-\\u9fa5]]{6,20}";
		return Pattern.matches(eL, password);
	}

	private boolean isDigitsOnly(String digit)
	{
		// "123456" matches and is rejected as too weak, while a mix such as "abc123" matches none
		// of the three strength patterns.
		String eL = "^[0-9]{6,20}";
		return Pattern.matches(eL, digit);
	}

	private boolean isLettersOnly(String letter)
	{
		String eL = "^[a-zA-Z]{6,20}";
		return Pattern.matches(eL, letter);
	}

	private boolean isSymbolOnly(String symbol)
	{
		// Non-whitespace, outside the CJK range and neither letter nor digit, so "!@#$%^" matches;
		// with the two checks above, this rejects any password made of a single kind of character.
		String eL = "^[\\S&&[^\\u4e00-\\u9fa5]&&[^a-zA-Z0-9]]{6,20}";
		return Pattern.matches(eL, symbol);
	}
}
