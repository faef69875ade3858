/*
 * Runs the merchant sign-up screen. It binds the form, loads shop categories and the
 * province/city/area list over the network, and gathers the user's entries into a
 * MerchantRegisterBean. The shop-type wheel popup opens only when categories is non-empty, and the
 * CityPickerDialog only when loadState is 1. A location screen's result with result code 1001
 * supplies the address text and coordinates, the dynamic-code and SMS requests share phoneBean,
 * and the SMS request also starts countDownHelper. Submitting runs a fixed chain of checks and,
 * when every one passes, hands the filled bean as a Serializable to LoginMerchantQRcodeActivity.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.callback.ProgressCallback;
import com.valsadex.qcjr.model.GoodsClassifyBean;
import com.valsadex.qcjr.model.GoodsClassifyIdBean;
import com.valsadex.qcjr.model.MerchantRegisterBean;
import com.valsadex.qcjr.model.PhoneBean;
import com.valsadex.qcjr.model.PrivenceAndCityAndAreaBean;
import com.valsadex.qcjr.model.PrivenceCityAreaInputBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.CountDownHelper;
import com.valsadex.qcjr.utils.EncryptUtils;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.CaptchaImageMaker;
import com.valsadex.qcjr.view.CityPickerDialog;
import com.valsadex.qcjr.wheelview.MyWheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 商户注册页面
 */
public class LoginMerchantActivity extends BaseActivity implements View.OnClickListener {

    static final String TAG = LoginMerchantActivity.class.getSimpleName();

    /**
     * Filled field by field only on a fully valid submit; its dynCode is also the value the typed
     * dynamic code must equal, so it has to hold that code before a submit can succeed.
     */
    MerchantRegisterBean registerBean = new MerchantRegisterBean();//注册信息
    /**
     * One request body shared by the dynamic-code and SMS requests: phone is rewritten before each
     * request, and type is set to 1 only on the SMS path and never reset here, so later
     * dynamic-code requests also carry type 1.
     */
    private PhoneBean phoneBean = new PhoneBean();//获取动态码信息
    CaptchaImageMaker captchaImageMaker = new CaptchaImageMaker();
    private GoodsClassifyIdBean categoryIdBean = new GoodsClassifyIdBean();
    /**
     * Categories for the shop-type wheel; while this list is empty, both shop-type clicks only
     * show a "loading" toast.
     */
    ArrayList<GoodsClassifyBean.GoodsClassify> categories = new ArrayList<>();
    /**
     * Display names rebuilt from categories each time a wheel opens; it is cleared first so
     * repeated openings don't pile up duplicates.
     */
    ArrayList<String> categoryNames = new ArrayList<>();
    Map<String, ArrayList<String>> cityMap = new HashMap<>();
    Map<String, ArrayList<String>> provinceToCityCodes = new HashMap<>();
    Map<String, ArrayList<String>> townMap = new HashMap<>();
    /**
     * Passed with provinceNames and areaArrayMap straight into CityPickerDialog, so these must be
     * filled before loadState becomes 1.
     */
    Map<String, String[]> cityArrayMap = new HashMap<>();
    Map<String, String[]> areaArrayMap = new HashMap<>();
    /**
     * Gate for the city picker: onClick opens it only at 1, shows a "loading" toast at 0, and does
     * nothing for any other value.
     */
    int loadState = 0;
    /**
     * Built at field initialisation with this activity and later handed to CountDownHelper, which
     * receives its progress.
     */
    private ProgressCallback countDownCallback = new LoginMerchantCountdownListener(this);
    private CountDownHelper countDownHelper;
    private Button nextButton;
    private RelativeLayout shopStyleLayout;
    private RelativeLayout citySelectLayout;
    Button shopStyleButton;
    Button citySelectButton;
    String[] provinceNames;
    EditText fullAddressEdit;
    PrivenceAndCityAndAreaBean areaBean;
    /**
     * Boxed so that null can mean "no location picked yet"; submit refuses while longitude or
     * latitude is null.
     */
    Float longitude;
    Float latitude;
    TextView fullAddressTempText;
    /**
     * province and city must both be non-empty before the full-address branch opens the location
     * screen; area may be empty and then takes city's value.
     */
    String province;
    String city;
    String area;
    TextView showCodeText;
    ImageView showCodeImage;
    TextView smsCodeText;
    EditText merchantNameEdit;
    EditText organizationEdit;
    EditText contacterEdit;
    EditText identifyNoEdit;
    private EditText phoneEdit;
    private EditText dynCodeEdit;
    private EditText smsCodeEdit;
    private EditText passwordEdit;
    private EditText surePasswordEdit;
    private CheckBox protocolCheckBox;
    private TextView protocolText;
    /**
     * Copied unchanged into registerBean.area on a successful submit.
     */
    String areaCode;
    /**
     * Holds the most recently built shop-type popup; a new instance replaces it on every opening.
     */
    PopupWindow popupWindow;
    /**
     * Copied into registerBean.categoryId on submit; the emptiness check looks at the shop-type
     * button's text, not this field.
     */
    String categoryId;
    /**
     * Reset to the name at index 2 each time a wheel opens, which matches the wheel's initial
     * selection.
     */
    String categoryName;
    private String merchantName;
    private String merchantCode;
    private String contacter;
    private String phone;
    private String identifyNo;
    private String dynCode;
    private String smsCode;
    private String shopStyleText;
    private String citySelectText;
    private String password;
    private String surePassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_merchant;
    }

    /**
     * Starts the category load unconditionally, then, only when the network is available, starts
     * the region load and binds the views. Offline, nothing below is looked up, no listener is
     * attached and countDownHelper stays null.
     */
    @Override
    protected void initViews() {
        setActionBarTitle("商户加盟");
        //加载店铺分类信息
        loadShopCategories();
        // Taken before the region request and handed to RegionLoadCallback along with this
        // activity.
        long loadAreaStartTime = System.currentTimeMillis();
        PrivenceCityAreaInputBean inputBean = new PrivenceCityAreaInputBean();
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(LoginMerchantActivity.this, "网络连接异常,请检查", Toast.LENGTH_SHORT).show();
        } else {
            // The request runs on the io scheduler and is observed on the main thread, so the
            // callback runs on the UI thread.
            RetrofitManager.getInstance()
                    .getPrivenceCityArea(inputBean)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new RegionLoadCallback(LoginMerchantActivity.this, loadAreaStartTime));

            nextButton = (Button) findViewById(R.id.merchant_next_Btn);
            nextButton.setOnClickListener(this);
            shopStyleLayout = (RelativeLayout) findViewById(R.id.loginMerchant_shopStyle_Rl);
            shopStyleLayout.setOnClickListener(this);
            shopStyleButton = (Button) findViewById(R.id.loginMerchant_shopStyle_Btn);
            shopStyleButton.setOnClickListener(this);
            citySelectLayout = (RelativeLayout) findViewById(R.id.loginMerchant_citySelect_Rl);
            citySelectLayout.setOnClickListener(this);
            citySelectButton = (Button) findViewById(R.id.loginMerchant_citySelect_Btn);
            citySelectButton.setOnClickListener(this);

            FrameLayout fullAddressParent = (FrameLayout) findViewById(R.id.ll_fullAddress_parent);
            fullAddressEdit = (EditText) findViewById(R.id.merchant_fullAddress);
            // Each free-text field gets its own watcher object built with this activity; the same
            // pattern repeats for name, organization, contact person and ID number.
            fullAddressEdit.addTextChangedListener(new LoginMerchantAddressSpaceFilterWatcher(this));
            fullAddressTempText = (TextView) findViewById(R.id.merchant_fullAddress_temp);
            // The placeholder text over the address field takes taps through
            // LocationPickClickListener, not through this class's onClick.
            fullAddressTempText.setOnClickListener(new LocationPickClickListener(this));

            showCodeText = (TextView) findViewById(R.id.merchant_tv_showCode);
            showCodeText.setOnClickListener(this);
            showCodeImage = (ImageView) findViewById(R.id.merchant_iv_showCode);
            showCodeImage.setOnClickListener(this);
            smsCodeText = (TextView) findViewById(R.id.merchant_tv_smsCode);
            smsCodeText.setOnClickListener(this);

            merchantNameEdit = (EditText) findViewById(R.id.merchant_name);
            merchantNameEdit.setFadingEdgeLength(30);
            merchantNameEdit.addTextChangedListener(new LoginMerchantNameSpaceFilterWatcher(this));
            organizationEdit = (EditText) findViewById(R.id.merchant_organization);
            organizationEdit.addTextChangedListener(new LoginMerchantOrganizationSpaceFilterWatcher(this));
            contacterEdit = (EditText) findViewById(R.id.merchant_conPeople);
            contacterEdit.addTextChangedListener(new LoginMerchantContacterSpaceFilterWatcher(this));
            identifyNoEdit = (EditText) findViewById(R.id.merchant_nameId);
            identifyNoEdit.addTextChangedListener(new LoginMerchantIdentifyNoSpaceFilterWatcher(this));
            phoneEdit = (EditText) findViewById(R.id.merchant_phone);
            dynCodeEdit = (EditText) findViewById(R.id.merchant_dynCode);
            smsCodeEdit = (EditText) findViewById(R.id.merchant_smsCode);
            passwordEdit = (EditText) findViewById(R.id.merchant_pwd);
            surePasswordEdit = (EditText) findViewById(R.id.merchant_sure_Pwd);

            protocolCheckBox = (CheckBox) findViewById(R.id.merchant_checkBox);
            protocolCheckBox.setOnClickListener(this);
            protocolText = (TextView) findViewById(R.id.merchant_protocal);
            // The span covers characters 0 to 2 (end exclusive), so only the first two characters
            // of the agreement label turn gray and the rest keep the view's own color.
            SpannableStringBuilder style = new SpannableStringBuilder("同意示例平台商户加盟协议");
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            protocolText.setText(style);
            protocolText.setOnClickListener(this);
            // Created only in the online branch with 60 * 1000 and 1000 and countDownCallback; the
            // SMS branch of onClick calls start() on it.
            countDownHelper = new CountDownHelper(60 * 1000, 1000, countDownCallback);
        }
    }

    @Override
    protected void initListeners() {

    }

    /**
     * 加载区域信息
     */
    void loadAreaData(PrivenceAndCityAndAreaBean areaBean) {
        // Hands the region bean and this activity to a new LoginMerchantAreaLoader and calls
        // start() on it right away.
        new LoginMerchantAreaLoader(this, areaBean).start();
    }

    /**
     * 检查手机号是否合法
     */
    private boolean isPhoneValid(String target) {
        // Null or empty input returns false before matching, so matches() is never called on null.
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            // matches() needs the whole string to fit: a 1 followed by exactly ten digits, eleven
            // characters in all. For example "13800000000" passes, while "23800000000" and the
            // ten-digit "1380000000" fail.
            return target.matches("[1]\\d{10}");
        }
    }

    /**
     * 检查身份证是否合法
     */
    private boolean isIdCardValid(String target) {
        // Accepts 17 digits followed by x or X, or else 18 digits. For example
        // "11010119900101123X" and "110101199001011234" pass, and a 15-digit number fails. onClick
        // calls this only after the field has proved non-empty.
        if (target.matches("[0-9]{17}[xX]")) {
            return true;
        } else if (target.matches("[0-9]{18}")) {
            return true;
        }
        return false;
    }

    /**
     * 请求动态码
     */
    private void requestDynCode() {
        // phoneBean.phone must already be set by the caller; both showCode branches in onClick set
        // it just before calling this.
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(LoginMerchantActivity.this, "网络连接异常,请检查", Toast.LENGTH_SHORT).show();
        } else {
            RetrofitManager.getInstance()
                    .getDynamicCode(phoneBean)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LoginMerchantDynamicCodeSubscriber(LoginMerchantActivity.this));
        }
    }

    /**
     * 检查密码是否合法
     */
    private boolean isPasswordValid(String target) {
        // The class intersects non-whitespace with everything outside U+4E00 to U+9FA5, and
        // Pattern.matches needs the whole string to fit, at 6 to 20 characters. For example
        // "abc123!" passes, while "abc 123" (space), "密码abc123" (CJK) and "abc12" (5 characters)
        // fail.
        String regex = "^[\\S&&[^\\u4e00-\\u9fa5]]{6,20}";
        return Pattern.matches(regex, target);
    }

    /**
     * 检测是否为纯数字密码
     */
    private boolean isDigitPassword(String target) {
        // True only for 6 to 20 ASCII digits, e.g. "123456". A password like this passes
        // isPasswordValid, so onClick rejects it as a separate case.
        String regex = "^[0-9]{6,20}";
        return Pattern.matches(regex, target);
    }

    /**
     * 检测是否为纯字母密码
     */
    private boolean isLetterPassword(String target) {
        // True only for 6 to 20 ASCII letters, e.g. "abcdef".
        String regex = "^[a-zA-Z]{6,20}";
        return Pattern.matches(regex, target);
    }

    /**
     * 检测是否为纯符号密码
     */
    private boolean isSymbolPassword(String target) {
        // Same class as isPasswordValid, minus ASCII letters and digits, so "!@#$%^" matches and
        // "!@#$%a" does not.
        String regex = "^[\\S&&[^\\u4e00-\\u9fa5]&&[^a-zA-Z0-9]]{6,20}";
        return Pattern.matches(regex, target);
    }

    /**
     * 请求短信码
     */
    private void requestSmsCode() {
        // phoneBean.type is set to 1 and phoneBean.phone is filled in the SMS branch of onClick
        // before this is called.
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(LoginMerchantActivity.this, "网络连接异常,请检查", Toast.LENGTH_SHORT).show();
        } else {
            RetrofitManager.getInstance()
                    .getSmsCode(phoneBean)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LoginMerchantSmsCodeSubscriber(LoginMerchantActivity.this));
        }
    }

    /**
     * 加载商户分类信息
     */
    private void loadShopCategories() {
        // Runs without the network check used by the other requests; the result goes to
        // StoreClassifyCallback built with this activity.
        LogUtils.log(TAG, "获取店铺分类信息 :");
        categoryIdBean.parentId = "";
        RetrofitManager.getInstance()
                .getGoodsClassify(categoryIdBean)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new StoreClassifyCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode; 1001 is also the request code the full-address
        // branch passes to startActivityForResult.
        switch (resultCode) {
            case 1001:
                String endAddress = data.getExtras().getString("endAddress");
                // Bundle.getFloat gives 0.0f for a missing key, and autoboxing makes longitude and
                // latitude non-null after any 1001 result, which clears the coordinate check in
                // submit.
                longitude = data.getExtras().getFloat("endlongitude");
                latitude = data.getExtras().getFloat("endLatitude");
                // The address field is filled, and swapped in for the placeholder text, only when
                // a non-empty address came back.
                if (!TextUtils.isEmpty(endAddress)) {
                    fullAddressEdit.setText(endAddress + "");
                    fullAddressEdit.setVisibility(View.VISIBLE);
                    fullAddressTempText.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.merchant_next_Btn:
                merchantName = merchantNameEdit.getText().toString();
                merchantCode = organizationEdit.getText().toString();
                contacter = contacterEdit.getText().toString();
                phone = phoneEdit.getText().toString();
                identifyNo = identifyNoEdit.getText().toString();
                // Both codes are lower-cased, so the later dynCode comparison only succeeds if
                // registerBean.dynCode is also stored in lower case.
                dynCode = dynCodeEdit.getText().toString().toLowerCase();
                smsCode = smsCodeEdit.getText().toString().toLowerCase();
                shopStyleText = shopStyleButton.getText().toString();
                citySelectText = citySelectButton.getText().toString();
                password = passwordEdit.getText().toString();
                surePassword = surePasswordEdit.getText().toString();
                // The organization field (merchantCode) and citySelectText are not part of this
                // emptiness check; the region is checked next against the button's placeholder
                // text.
                if (merchantName.isEmpty() || contacter.isEmpty() || phone.isEmpty() || identifyNo.isEmpty() || dynCode.isEmpty() || smsCode.isEmpty()
                        || shopStyleText.isEmpty() || password.isEmpty() || surePassword.isEmpty()) {
                    Toast.makeText(this, "请将信息填写完整", Toast.LENGTH_SHORT).show();
                } else if (citySelectButton.getText().toString().equals("请选择地区")) {
                    Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
                } else if (latitude == null || longitude == null) {
                    Toast.makeText(this, "请选择填写详细地址", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(fullAddressEdit.getText().toString())) {
                    Toast.makeText(this, "请选择填写详细地址", Toast.LENGTH_SHORT).show();
                } else if (!isIdCardValid(identifyNo)) {
                    Toast.makeText(this, "身份证输入有误，请核实后重试", Toast.LENGTH_SHORT).show();
                } else if (!isPhoneValid(phoneEdit.getText().toString())) {
                    Toast.makeText(this, "非法手机号，请核对后重试", Toast.LENGTH_SHORT).show();
                } else if (!isPasswordValid(surePassword) || !isPasswordValid(password)) {
                    Toast.makeText(this, "密码必须为6-20位的数字、字母或符号组成", Toast.LENGTH_SHORT).show();
                } else if (isDigitPassword(surePassword) || isLetterPassword(surePassword) || isSymbolPassword(surePassword)) {
                    Toast.makeText(this, "密码不能为纯数字、字母或符号", Toast.LENGTH_SHORT).show();
                } else if (!password.equals(surePassword)) {
                    Toast.makeText(this, "两次输入的密码不一样！请重输", Toast.LENGTH_SHORT).show();
                } else if (!protocolCheckBox.isChecked()) {
                    Toast.makeText(this, "请选择同意示例平台商户加盟协议", Toast.LENGTH_SHORT).show();
                } else if (!dynCode.equals(registerBean.dynCode)) {
                    Toast.makeText(this, "动态码或验证码输入有误", Toast.LENGTH_SHORT).show();
                } else {
                    registerBean.addressLong = longitude;
                    registerBean.addressLat = latitude;
                    registerBean.area = areaCode;
                    registerBean.address = fullAddressEdit.getText().toString();
                    registerBean.categoryId = categoryId;
                    registerBean.merName = merchantName;
                    registerBean.merCode = merchantCode;
                    registerBean.contacter = contacter;
                    registerBean.phone = phone;
                    registerBean.identifyNo = identifyNo;
                    registerBean.smsCode = smsCode;
                    // Only the output of EncryptUtils.encrypt goes into the bean; surePassword is
                    // not stored at all.
                    registerBean.password = EncryptUtils.encrypt(password);

                    Intent intent = new Intent(LoginMerchantActivity.this, LoginMerchantQRcodeActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole bean travels as a Serializable under the key "info"; this screen
                    // stays open behind the next one.
                    bundle.putSerializable("info", registerBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            //-------------------店铺风格选择事件
            case R.id.loginMerchant_shopStyle_Rl:
                // The shop-type layout and the shop-type button share this flow and differ only in
                // the wheel, cancel and confirm listener classes they attach.
                if (categories.size() == 0) {
                    Toast.makeText(LoginMerchantActivity.this, "数据加载中，请稍后重试", Toast.LENGTH_SHORT).show();
                } else {
                    View contentView = LayoutInflater.from(LoginMerchantActivity.this).inflate(R.layout.popwindow_shop_style, null);
                    ImageView cancelImage = (ImageView) contentView.findViewById(R.id.cancel_iv);
                    TextView sureText = (TextView) contentView.findViewById(R.id.sure_tv);

                    // Names are rebuilt from the current categories each time, so a reload of the
                    // categories shows up the next time the wheel opens.
                    categoryNames.clear();
                    for (int i = 0; i < categories.size(); i++) {
                        categoryNames.add(categories.get(i).cateName);
                    }
                    // get(2) needs at least three categories, otherwise it throws
                    // IndexOutOfBoundsException; index 2 matches the offset and selection of 2 set
                    // on the wheel just below.
                    categoryName = categoryNames.get(2);
                    MyWheelView wvModel = (MyWheelView) contentView.findViewById(R.id.wheel_view_wv2);
                    wvModel.setOffset(2);
                    wvModel.setItems(categoryNames);
                    wvModel.setSeletion(2);
                    wvModel.setOnWheelViewListener(new LoginMerchantShopStyleRowWheelListener(this));
                    // The final true makes the popup focusable, so it takes input while shown; it
                    // is anchored at the bottom of the screen further down.
                    popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

                    // The close listener gets this activity, and popupWindow already holds the new
                    // popup when it is attached.
                    cancelImage.setOnClickListener(new LoginMerchantCloseClickListener(this));

                    sureText.setOnClickListener(new LoginMerchantShopStyleRowConfirmListener(this));

                    popupWindow.setTouchable(true);
                    ColorDrawable dw = new ColorDrawable(Color.parseColor("#ffffff"));
                    popupWindow.setBackgroundDrawable(dw);
                    popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
                }
                break;
            //-------------------店铺风格选择事件

            case R.id.loginMerchant_shopStyle_Btn:
                if (categories.size() == 0) {
                    Toast.makeText(LoginMerchantActivity.this, "数据加载中，请稍后重试", Toast.LENGTH_SHORT).show();
                } else {
                    View contentView = LayoutInflater.from(LoginMerchantActivity.this).inflate(R.layout.popwindow_shop_style, null);
                    ImageView cancelImage = (ImageView) contentView.findViewById(R.id.cancel_iv);
                    TextView sureText = (TextView) contentView.findViewById(R.id.sure_tv);

                    categoryNames.clear();
                    for (int i = 0; i < categories.size(); i++) {
                        categoryNames.add(categories.get(i).cateName);
                    }
                    categoryName = categoryNames.get(2);
                    MyWheelView wvModel = (MyWheelView) contentView.findViewById(R.id.wheel_view_wv2);
                    wvModel.setOffset(2);
                    wvModel.setItems(categoryNames);
                    wvModel.setSeletion(2);
                    wvModel.setOnWheelViewListener(new LoginMerchantShopStyleButtonWheelListener(this));
                    popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

                    cancelImage.setOnClickListener(new LoginMerchantDismissClickListener(this));

                    sureText.setOnClickListener(new LoginMerchantShopStyleButtonConfirmListener(this));

                    popupWindow.setTouchable(true);
                    ColorDrawable dw = new ColorDrawable(Color.parseColor("#ffffff"));
                    popupWindow.setBackgroundDrawable(dw);
                    popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
                }
                break;
            //-------------------城市选择事件

            case R.id.loginMerchant_citySelect_Rl:
                if (loadState == 1) {
                    // The picker is built fresh on every tap from provinceNames, cityArrayMap and
                    // areaArrayMap, so those must already be filled once loadState is 1.
                    CityPickerDialog cityPickerDialog = new CityPickerDialog(LoginMerchantActivity.this, provinceNames, cityArrayMap, areaArrayMap, true);
                    // Each new picker starts preselected on this fixed province, city and
                    // district, whatever was chosen before.
                    cityPickerDialog.setSelectedAddress("福建省", "厦门市", "湖里区");
                    cityPickerDialog.showAtLocation(citySelectButton, Gravity.BOTTOM, 0, 0);
                    // The layout and the button branches differ only here:
                    // LoginMerchantRegionSelectListener for the layout,
                    // LoginMerchantAreaSelectListener for the button.
                    cityPickerDialog.setListener(new LoginMerchantRegionSelectListener(this));

                } else if (loadState == 0) {
                    Toast.makeText(LoginMerchantActivity.this, "数据加载中，请稍后重试", Toast.LENGTH_SHORT).show();
                }
                break;

            //-------------------城市选择事件

            case R.id.loginMerchant_citySelect_Btn:
                if (loadState == 1) {
                    CityPickerDialog cityPickerDialog = new CityPickerDialog(LoginMerchantActivity.this, provinceNames, cityArrayMap, areaArrayMap, true);
                    cityPickerDialog.setSelectedAddress("福建省", "厦门市", "湖里区");
                    cityPickerDialog.showAtLocation(citySelectButton, Gravity.BOTTOM, 0, 0);
                    cityPickerDialog.setListener(new LoginMerchantAreaSelectListener(this));

                } else if (loadState == 0) {
                    LogUtils.log(TAG, "数据加载中，请稍后重试");
                    Toast.makeText(LoginMerchantActivity.this, "数据加载中，请稍后重试", Toast.LENGTH_SHORT).show();
                }
                break;
            //-------------------详细地址跳转到选点页面的事件

            case R.id.merchant_fullAddress:
                // Needs province and city to be set before the location screen can open.
                LogUtils.log(TAG, "mProvince:" + province + "mCity:" + city + "mArea:" + area);
                if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
                    Toast.makeText(LoginMerchantActivity.this, "请选择地区", Toast.LENGTH_SHORT).show();
                } else {
                    // When no district was chosen, the city stands in for it: for example province
                    // "P", city "C" and area empty send Area = "C". The fallback is also written
                    // back into the area field.
                    if (TextUtils.isEmpty(area)) {
                        area = city;
                    }
                    Intent intent = new Intent(LoginMerchantActivity.this, ShopsSelectLocationActivity.class);
                    intent.putExtra("Province", province);
                    intent.putExtra("City", city);
                    intent.putExtra("Area", area);
                    // The request code 1001 here matches the result code that onActivityResult
                    // handles.
                    startActivityForResult(intent, 1001);
                }
                break;

            case R.id.merchant_protocal:
                Intent intent = new Intent(LoginMerchantActivity.this, NormalWebViewActivity.class);
                // Opens the agreement page in NormalWebViewActivity with the URL supplied by
                // RetrofitManager.
                intent.putExtra("Url", RetrofitManager.getInstance().getMerchantLicenceUrl());
                startActivity(intent);
                break;

            //-------------------点击获取动态码按钮
            case R.id.merchant_tv_showCode:
                // Any code typed earlier is cleared before the phone is even checked, so a fresh
                // request always starts from an empty field.
                dynCodeEdit.setText("");
                boolean isPhone1 = isPhoneValid(phoneEdit.getText().toString());
                if (phoneEdit.getText().toString().equals("")) {
                    Toast.makeText(LoginMerchantActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (isPhone1) {
                    phoneBean.phone = phoneEdit.getText().toString();
                    requestDynCode();
                } else {
                    Toast.makeText(LoginMerchantActivity.this, "非法手机号，请核对后重试", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.merchant_iv_showCode:
                dynCodeEdit.setText("");
                boolean isPhone2 = isPhoneValid(phoneEdit.getText().toString());
                if (phoneEdit.getText().toString().isEmpty()) {
                    Toast.makeText(LoginMerchantActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (isPhone2) {
                    phoneBean.phone = phoneEdit.getText().toString();
                    requestDynCode();
                } else {
                    Toast.makeText(LoginMerchantActivity.this, "非法手机号，请核对后重试", Toast.LENGTH_SHORT).show();
                    LogUtils.log(TAG, "非法手机号，请核对后重试");
                }
                break;

            case R.id.merchant_tv_smsCode:
                // The dynamic-code field only has to be non-empty here; its value is not compared
                // with registerBean.dynCode until submit.
                if (dynCodeEdit.getText().toString().isEmpty()) {
                    Toast.makeText(LoginMerchantActivity.this, "请先输入动态码", Toast.LENGTH_SHORT).show();
                } else {
                    smsCodeEdit.setText("");
                    boolean isPhone = isPhoneValid(phoneEdit.getText().toString());
                    if (phoneEdit.getText().toString().equals("")) {
                        Toast.makeText(LoginMerchantActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    } else if (isPhone) {
                        // type is set to 1 here only and stays 1 on the shared phoneBean
                        // afterwards.
                        phoneBean.type = 1;
                        phoneBean.phone = phoneEdit.getText().toString();
                        // The countdown starts before the request is sent and runs whatever the
                        // response turns out to be.
                        countDownHelper.start();
                        requestSmsCode();
                    } else {
                        Toast.makeText(LoginMerchantActivity.this, "非法手机号，请核对后重试", Toast.LENGTH_SHORT).show();
                        LogUtils.log(TAG, "非法手机号，请核对后重试");
                    }
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops countDownCallback from firing after the activity is
        // destroyed; the check covers the offline case, where countDownHelper was never created.
        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper = null;
        }
        // The request beans and captchaImageMaker are dropped here, so any callback that still
        // reads these fields after destruction sees null.
        if (registerBean != null) {
            registerBean = null;
        }

        if (phoneBean != null) {
            phoneBean = null;
        }

        if (captchaImageMaker != null) {
            captchaImageMaker = null;
        }
    }
}
