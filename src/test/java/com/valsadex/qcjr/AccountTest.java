/*
 * Robolectric tests that drive the account screens as a user would, against a TestBackend that
 * each test starts first. They type into fields by view id, click buttons, and then wait for
 * toasts or backend state, because replies arrive asynchronously. Fresh accounts come from random
 * phone numbers or TestBackend helpers. SMS codes are read back from the backend, and the code the
 * user would read on screen is pulled from the screen's bean by reflection. Results are checked in
 * the app's SpUtils preferences, in started intents, and in popups and dialogs found through
 * Robolectric shadows.
 */
package com.valsadex.qcjr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valsadex.qcjr.activity.ChangePhoneNumActivity;
import com.valsadex.qcjr.activity.ChangePwdActivity;
import com.valsadex.qcjr.activity.FindPwdByPhoneActivity;
import com.valsadex.qcjr.activity.FindPwdByUserIdActivity;
import com.valsadex.qcjr.activity.LoginActivity;
import com.valsadex.qcjr.activity.LoginBuyerActivity;
import com.valsadex.qcjr.activity.LoginMerchantActivity;
import com.valsadex.qcjr.activity.LoginMerchantQRcodeActivity;
import com.valsadex.qcjr.activity.MainActivity;
import com.valsadex.qcjr.activity.StoreDetailActivity;
import com.valsadex.qcjr.fragment.HomeFragment;
import com.valsadex.qcjr.fragment.PersonFragment;
import com.valsadex.qcjr.model.HotShopAndGoodsResultBean.ShopInfo;
import com.valsadex.qcjr.model.MerchantRegisterBean;
import com.valsadex.qcjr.utils.EncryptUtils;
import com.valsadex.qcjr.utils.SpUtils;
import com.valsadex.qcjr.wheelview.WheelView;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /**
     * The view must be an EditText, or the cast throws.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        // performClick runs the click listener at once; any network reply comes later.
        a.findViewById(id).performClick();
    }

    static void toast(String text) {
        // Polls until the latest toast reads exactly this text. Toasts shown at once, before any
        // request, are checked with a plain assertEquals instead.
        TestBackend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The code the user reads off the captcha or the SMS, as the screen got it. */
    static String code(Object activity, String bean, String field) {
        // For example, code(a, "registerBean", "dynCode") reads a.registerBean.dynCode, which
        // stays null until the screen has stored the code.
        return (String) field(field(activity, bean), field);
    }

    /** A field of the screen that the user sees only through its effects (loaded data, load state). */
    static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own runtime class, not at its
            // superclasses.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            // Turns lookup failures into a test failure that carries the cause.
            throw new AssertionError(e);
        }
    }

    static android.view.View popup() {
        // The content of the latest PopupWindow shown in the app; callers must open the popup
        // first.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static SpUtils sp() {
        // The same preferences the app writes, read through the application context.
        return SpUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void logIn() {
        String phone = TestBackend.newBuyer();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.login_et_phone, phone);
        type(a, R.id.login_et_pwd, "123456");
        click(a, R.id.login_loginBtn);
        toast("登录成功");
        // The password is kept as the result of EncryptUtils.encrypt, not as typed.
        assertEquals(phone, sp().getString(SpUtils.PHONE));
        assertEquals(EncryptUtils.encrypt("123456"), sp().getString(SpUtils.PASSWORD));
        // getNextStartedActivity takes the oldest started intent not yet taken.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logInRefused() {
        String phone = TestBackend.newBuyer();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.login_et_phone, phone);
        // The password is still empty, so the screen refuses before any request and the toast can
        // be checked at once.
        click(a, R.id.login_loginBtn);
        assertEquals("手机号或密码不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.login_et_pwd, "1234567");
        click(a, R.id.login_loginBtn);
        toast("手机号或密码错误");
        // A refused log-in leaves no token stored.
        assertEquals("", sp().getString(SpUtils.TOKEN));
        // With no active network, the network-error toast must appear at once, even with the
        // correct password.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        type(a, R.id.login_et_pwd, "123456");
        click(a, R.id.login_loginBtn);
        assertEquals("网络连接异常,请检查", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerBuyer() {
        String phone = freshPhone();
        LoginBuyerActivity a = Robolectric.buildActivity(LoginBuyerActivity.class).setup().get();
        type(a, R.id.buyer_name, "newbuyer");
        type(a, R.id.buyer_phone, phone);
        // The code shown to the user is stored in registerBean, and the test copies it into the
        // field as the user would.
        click(a, R.id.buyer_tv_showCode);
        TestBackend.waitFor(() -> code(a, "registerBean", "dynCode") != null);
        type(a, R.id.buyer_dynCode, code(a, "registerBean", "dynCode"));
        click(a, R.id.buyer_smsCode_btn);
        // TestBackend.smsCode(phone) stays null until the backend has sent this phone a code.
        TestBackend.waitFor(() -> TestBackend.smsCode(phone) != null);
        // Once the code is sent, the button shows a countdown whose text contains the seconds
        // unit.
        assertTrue(((TextView) a.findViewById(R.id.buyer_smsCode_btn)).getText().toString().contains("秒"));
        type(a, R.id.buyer_smsCode, TestBackend.smsCode(phone));
        type(a, R.id.buyer_pwd, "abc123");
        type(a, R.id.buyer_surePwd, "abc123");
        ((CheckBox) a.findViewById(R.id.buyer_checkBox)).setChecked(true);
        click(a, R.id.buyer_sure_Btn);
        toast("注册成功，请登录");
        // Logging in with the new password through the backend shows that the account exists.
        TestBackend.logIn(phone, "abc123");
    }

    static String newMerchant(String phone) { // ID card 35020019900101123x, contact 张三
        // Registers a merchant straight through the backend, skipping the screens, with the codes
        // taken from stepOne; returns the phone unchanged.
        MerchantRegisterBean bean = stepOne(phone);
        TestBackend.post("registerMerchant", "phone", phone, "password", bean.password, "dynCode", bean.dynCode, "smsCode", bean.smsCode,
                "merName", "shop", "contacter", "张三", "identifyNo", "35020019900101123x", "salerId", "u3");
        return phone;
    }

    static MerchantRegisterBean stepOne(String phone) {
        // Builds the first-step bean the way the merchant screen would: a real display code and
        // SMS code from the backend, with the password already encrypted.
        MerchantRegisterBean bean = new MerchantRegisterBean();
        bean.phone = phone;
        // The reply is a JSON object whose dynCode member holds the code.
        bean.dynCode = TestBackend.post("getDynamicCode", "phone", phone).get("dynCode").getAsString();
        TestBackend.post("getSmsCode", "phone", phone);
        bean.smsCode = TestBackend.smsCode(phone);
        bean.password = EncryptUtils.encrypt("123456");
        bean.merName = "shop";
        bean.categoryId = "c1";
        return bean;
    }

    static String freshPhone() {
        // A random value from 0 to 99999999, zero-padded to 8 digits; for example, 42 gives
        // 13900000042. Numbers differ between calls only by chance.
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    @Test
    public void registerMerchantStepOne() {
        String phone = freshPhone();
        LoginMerchantActivity a = Robolectric.buildActivity(LoginMerchantActivity.class).setup().get();
        type(a, R.id.merchant_name, "myshop");
        type(a, R.id.merchant_conPeople, "张三");
        type(a, R.id.merchant_nameId, "35020019900101123X");
        type(a, R.id.merchant_phone, phone);
        type(a, R.id.merchant_pwd, "abc123");
        type(a, R.id.merchant_sure_Pwd, "abc123");
        // Both the category list and the load state are read from the screen, and the category
        // popup is opened only once categories have loaded.
        TestBackend.waitFor(() -> !((java.util.List<?>) field(a, "categories")).isEmpty() && (int) field(a, "loadState") == 1);
        click(a, R.id.loginMerchant_shopStyle_Btn);
        // Confirms without moving the wheel, which takes its current category; that category's id
        // is checked as c3 at the end.
        popup().findViewById(R.id.sure_tv).performClick();
        assertEquals("休闲", ((TextView) a.findViewById(R.id.loginMerchant_shopStyle_Btn)).getText().toString());
        click(a, R.id.loginMerchant_citySelect_Btn);
        ((WheelView) popup().findViewById(R.id.wv_address_province)).setCurrentItem(3); // 北京 has a 朝阳区 too
        popup().findViewById(R.id.btn_myinfo_sure).performClick();
        // City and district follow the province wheel, and the button shows the three names
        // joined.
        assertEquals("吉林省长春市朝阳区", ((TextView) a.findViewById(R.id.loginMerchant_citySelect_Btn)).getText().toString());
        click(a, R.id.merchant_fullAddress_temp);
        // Tapping the full address opens a map screen that is given the chosen district in the
        // Area extra.
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals("朝阳区", map.getStringExtra("Area"));
        // Answers that screen as request 1001 with an address and coordinates, as the map would.
        shadowOf(a).receiveResult(map, 1001, new Intent().putExtra("endAddress", "软件园").putExtra("endlongitude", 118.1f).putExtra("endLatitude", 24.5f));
        click(a, R.id.merchant_tv_showCode);
        TestBackend.waitFor(() -> code(a, "registerBean", "dynCode") != null);
        type(a, R.id.merchant_dynCode, code(a, "registerBean", "dynCode"));
        click(a, R.id.merchant_tv_smsCode);
        TestBackend.waitFor(() -> TestBackend.smsCode(phone) != null);
        long replied = System.currentTimeMillis() + 300;
        // Waits 300 ms after delivery, so any reply carrying the code would have reached the
        // screen before the check.
        TestBackend.waitFor(() -> System.currentTimeMillis() > replied);
        assertEquals(null, code(a, "registerBean", "smsCode")); // the code goes to the phone only
        type(a, R.id.merchant_smsCode, TestBackend.smsCode(phone));
        ((CheckBox) a.findViewById(R.id.merchant_checkBox)).setChecked(true);
        click(a, R.id.merchant_next_Btn);
        // The next screen receives the whole first step as the serializable info extra.
        MerchantRegisterBean info = (MerchantRegisterBean) shadowOf(a).getNextStartedActivity().getSerializableExtra("info");
        assertEquals("c3", info.categoryId);
        // The area is the province, city and district codes joined by semicolons.
        assertEquals("220000;220100;220104", info.area);
        assertEquals("软件园", info.address);
    }

    @Test
    public void registerMerchantStepTwo() {
        String phone = freshPhone();
        // Starts the second step directly, with a bean built by stepOne in place of the first
        // screen.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), LoginMerchantQRcodeActivity.class);
        MerchantRegisterBean info = stepOne(phone);
        // The shop name is made unique by the phone, so the shop can be found in the home list
        // later.
        info.merName = "店" + phone;
        info.area = "350000;350200;350206";
        info.address = "软件园";
        in.putExtra("info", info);
        Activity a = Robolectric.buildActivity(LoginMerchantQRcodeActivity.class, in).setup().get();
        click(a, R.id.merchant_sure_Btn);
        // An empty salesperson code is refused at once, before any request.
        assertEquals("销售员识别码不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.login_QRcode_etd, "u3");
        click(a, R.id.merchant_sure_Btn);
        toast("注册成功，请登录");
        TestBackend.logIn(phone, "123456");
        // The role stored after log-in must be 2 for this merchant account.
        assertEquals(2, sp().getInt(SpUtils.ROLE));

        // the home list of its city shows the new shop with its area in names; its QR code opens
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeFragment home = new HomeFragment();
        // commitNow attaches the fragment synchronously, so its views exist before the waits
        // below.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The city popup is opened only after the fragment has loaded its cities.
        TestBackend.waitFor(() -> !((java.util.List<?>) field(home, "cities")).isEmpty());
        click(host, R.id.homefragment_down);
        ViewGroup cities = (ViewGroup) popup().findViewById(R.id.home_FlowLayout);
        for (int i = 0; i < cities.getChildCount(); i++) {
            // Clicks only the city entry whose text matches.
            if ("厦门市".equals(((TextView) cities.getChildAt(i)).getText().toString())) cities.getChildAt(i).performClick();
        }
        ListView shops = (ListView) host.findViewById(R.id.lv_content);
        // Binds a fresh row view for position i and reads its address text.
        java.util.function.IntFunction<String> address = i -> ((TextView) shops.getAdapter().getView(i, null, shops).findViewById(R.id.homefragment_adress_tv)).getText().toString();
        // The newest shop is taken to be the last entry of the adapter.
        java.util.function.Supplier<ShopInfo> newest = () -> (ShopInfo) shops.getAdapter().getItem(shops.getAdapter().getCount() - 1);
        // Waits until the list has been reloaded for the chosen city, judged by the address in row
        // 1, and has the new shop at its end.
        TestBackend.waitFor(() -> shops.getAdapter().getCount() > 1 && address.apply(1).startsWith("福建省厦门市") && newest.get().shopName.equals(info.merName));
        // The address is the area codes shown as province, city and district names, followed by
        // the street address.
        assertEquals("福建省厦门市湖里区软件园", address.apply(shops.getAdapter().getCount() - 1));
        String shopId = newest.get().shopId;
        // The detail screen is opened by the shop id alone and fills in its name asynchronously.
        StoreDetailActivity d = Robolectric.buildActivity(StoreDetailActivity.class, new Intent().putExtra("singleShopId", shopId)).setup().get();
        TestBackend.waitFor(() -> info.merName.equals(((TextView) d.findViewById(R.id.storeDetail_name)).getText().toString()));
        click(d, R.id.storeDetail_ll_qrCode);
        // The QR-code dialog must show the same shop name.
        assertEquals(info.merName, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.storedetail_tv_shopName)).getText().toString());
    }

    @Test
    public void resetPasswordByIdCard() {
        // Registered through the backend with the contact name and ID number that the form below
        // repeats.
        String phone = newMerchant(freshPhone());
        FindPwdByUserIdActivity a = Robolectric.buildActivity(FindPwdByUserIdActivity.class).setup().get();
        type(a, R.id.userIdFindPwd_profile, phone);
        type(a, R.id.userIdFindPwd_realName, "张三");
        // Registered with a lower-case final letter and typed in upper case, so the check must
        // ignore that letter's case.
        type(a, R.id.userIdFindPwd_identifyNo, "35020019900101123X");
        type(a, R.id.userIdFindPwd_newWord, "abc1234");
        type(a, R.id.userIdFindPwd_sureNewWord, "abc1234");
        click(a, R.id.userIdFindPwd_sureBtn);
        // Choosing the branch that keeps the phone ends in the success toast and the log-in
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.nochang_tv).performClick();
        toast("密码修改成功");
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        TestBackend.logIn(phone, "abc1234");
        sp().remove(SpUtils.TOKEN); // the "change phone" branch, with nobody logged in
        while (shadowOf(a).getNextStartedActivity() != null) ;
        click(a, R.id.userIdFindPwd_sureBtn);
        ShadowDialog.getLatestDialog().findViewById(R.id.chang_tv).performClick();
        // peek leaves the intent queued for the getNextStartedActivity call on the next line.
        TestBackend.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // Moves the account to a new phone on the screen that intent opens, then logs in with that
        // phone and the reset password.
        TestBackend.logIn(moveToNewPhone(Robolectric.buildActivity(ChangePhoneNumActivity.class, shadowOf(a).getNextStartedActivity()).setup().get()), "abc1234");
    }

    /** Moves the account to a fresh phone on the change-phone screen; returns that phone. */
    static String moveToNewPhone(ChangePhoneNumActivity b) {
        String newPhone = freshPhone();
        type(b, R.id.changPhoneNum_phone, newPhone);
        click(b, R.id.changPhoneNum_tv_showCode);
        // This screen keeps the shown code in its personDetail bean.
        TestBackend.waitFor(() -> code(b, "personDetail", "dynCode") != null);
        type(b, R.id.changPhoneNum_dynCode, code(b, "personDetail", "dynCode"));
        click(b, R.id.changPhoneNum_smsCode_tv);
        TestBackend.waitFor(() -> TestBackend.smsCode(newPhone) != null);
        type(b, R.id.changPhoneNum_smsCode, TestBackend.smsCode(newPhone));
        click(b, R.id.changePhoneNum_sureBtn);
        // Success shows only in the toast; the caller checks the account by logging in.
        toast("手机号更换成功");
        return newPhone;
    }

    @Test
    public void resetPasswordByPhone() {
        String phone = TestBackend.newBuyer();
        FindPwdByPhoneActivity a = Robolectric.buildActivity(FindPwdByPhoneActivity.class).setup().get();
        type(a, R.id.phoneFindPwd_phone, phone);
        click(a, R.id.phoneFindPwd_tv_showCode);
        TestBackend.waitFor(() -> code(a, "findPwdBean", "dynCode") != null);
        type(a, R.id.phoneFindPwd_dynCode, code(a, "findPwdBean", "dynCode"));
        click(a, R.id.phoneFindPwd_smsCode_tv);
        TestBackend.waitFor(() -> TestBackend.smsCode(phone) != null);
        type(a, R.id.phoneFindPwd_newWord, "abc1234");
        type(a, R.id.phoneFindPwd_sureNewWord, "abc1234");
        // A wrong SMS code must be refused before the correct one is tried.
        type(a, R.id.phoneFindPwd_smsCode, "000000x");
        click(a, R.id.phoneFindPwd_sureBtn);
        toast("短信验证码错误");
        type(a, R.id.phoneFindPwd_smsCode, TestBackend.smsCode(phone));
        click(a, R.id.phoneFindPwd_sureBtn);
        toast("找回密码成功");
        TestBackend.logIn(phone, "abc1234");
    }

    @Test
    public void changePassword() {
        // The screen opens with a session already stored by a backend log-in.
        TestBackend.logIn(TestBackend.newBuyer(), "123456");
        ChangePwdActivity a = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        type(a, R.id.et_orical_Pwd, "654321");
        type(a, R.id.et_new_Pwd, "abc1234");
        type(a, R.id.et_new_Pwd_again, "abc1234");
        click(a, R.id.btn_submit);
        toast("原密码错误");
        type(a, R.id.et_orical_Pwd, "123456");
        // The confirmation is typed again, with the same value, before resubmitting.
        type(a, R.id.et_new_Pwd_again, "abc1234");
        click(a, R.id.btn_submit);
        toast("修改成功");
        // The stored password follows the change and is kept encrypted.
        assertEquals(EncryptUtils.encrypt("abc1234"), sp().getString(SpUtils.PASSWORD));
    }

    @Test
    public void meTabAndLogOut() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PersonFragment f = new PersonFragment();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // Counts the receivers registered once the fragment is up; recreating its view must not
        // add more.
        int receivers = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
        host.getFragmentManager().beginTransaction().detach(f).commitNow(); // its view is made anew
        host.getFragmentManager().beginTransaction().attach(f).commitNow();
        assertEquals(receivers, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
        TextView button = (TextView) f.getView().findViewById(R.id.btn_loginorUnlogin);
        String phone = TestBackend.newBuyer();
        // Logs in outside the fragment, and the button text must change without the fragment being
        // recreated.
        TestBackend.logIn(phone, "123456");
        TestBackend.waitFor(() -> "退出登录".equals(button.getText().toString()));
        // The name shown is buyer followed by the phone from index 7 on, which is the last four
        // digits of an 11-digit number.
        assertEquals("buyer" + phone.substring(7), ((TextView) f.getView().findViewById(R.id.tv_phone_or_name)).getText().toString());
        String titles = ((TextView) ((ViewGroup) f.getView().findViewById(R.id.ll_wodeqianbao)).getChildAt(0)).getText().toString();
        ViewGroup rows = (ViewGroup) f.getView().findViewById(R.id.ll_content_percent);
        // Appends each row's title after the wallet header, in screen order.
        for (int i = 0; i < rows.getChildCount(); i++) titles += " " + ((TextView) rows.getChildAt(i).findViewById(R.id.tv_title)).getText();
        assertEquals("我的钱包 个人资料 我的银行卡 交易记录 修改密码 联系客服", titles);
        button.performClick();
        // Confirming in the dialog logs out: the button turns back and the stored token is
        // emptied.
        ShadowDialog.getLatestDialog().findViewById(R.id.chang_tv).performClick();
        TestBackend.waitFor(() -> "登录".equals(button.getText().toString()));
        assertEquals("", sp().getString(SpUtils.TOKEN));
    }
}
