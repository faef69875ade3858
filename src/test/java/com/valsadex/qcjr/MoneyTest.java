/*
 * Tests the bonus wallet, points exchange, bank card and payment screens against the test backend,
 * and provides helpers that the other test classes import. api posts a JSON request to the
 * backend, logging in first when a phone is given. buyerWithPoints chains trade, order lookup and
 * checkGetMoney to produce a buyer with a confirmed order. type sets a field's text directly.
 */
package com.valsadex.qcjr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valsadex.qcjr.activity.*;
import com.valsadex.qcjr.utils.EncryptUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    /**
     * One identity number serves twice: it is set on the buyer's profile in buyerWithPoints and
     * typed as the valid entry on the exchange form.
     */
    static final String ID = "110101199001011234";

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /** Calls the backend as phone (a fresh API login: call it before the app logs in). */
    static JsonObject api(String phone, String method, Object... kv) throws Exception {
        JsonObject in = new JsonObject();
        // kv alternates key and value, and String.valueOf turns each value into a string, so 10.05
        // is sent as "10.05"; an odd length throws on the missing value.
        for (int k = 0; k < kv.length; k += 2) in.addProperty((String) kv[k], String.valueOf(kv[k + 1]));
        String token = null;
        // With a phone, a nested call logs in without a token, and the result's id and token are
        // joined with "|" to form the accessToken header. Each call therefore starts a new login,
        // which is why the app should log in afterwards.
        if (phone != null) {
            JsonObject me = api(null, "login", "phone", phone, "password", EncryptUtils.encrypt("123456")).getAsJsonObject("result");
            token = me.get("id").getAsString() + "|" + me.get("token").getAsString();
        }
        // The server base comes from the qcjr.server system property, and method is appended to
        // /rest/api/.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("qcjr.server") + "/rest/api/" + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("accessToken", token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(in.toString().getBytes(StandardCharsets.UTF_8));
        }
        // An HTTP error status makes getInputStream throw, so a failed call ends the test instead
        // of returning a result.
        return new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A fresh buyer holding 100 bonus points from a confirmed 1000-yuan trade with shop s1 (10%). */
    static String buyerWithPoints() throws Exception {
        String phone = TestBackend.newBuyer();
        // Trades 1000 at scale sc2 as the shop account; that account's first pending order is then
        // taken as this trade and confirmed, which yields 100 points.
        api("13800000002", "trade", "targetType", 0, "target", phone, "money", 1000, "scaleId", "sc2", "goodsName", "g");
        String orderId = api("13800000002", "getShopsOrderList", "orderStatus", 1, "page", 0, "pageCount", 1)
                .getAsJsonObject("result").getAsJsonArray("items").get(0).getAsJsonObject().get("orderId").getAsString();
        api("13800000002", "checkGetMoney", "orderId", orderId);
        // Puts a real name and the ID on the buyer's profile.
        api(phone, "changePersonDetail", "realName", "赵六", "identifyNo", ID);
        return phone;
    }

    /**
     * setText still runs the field's input filters and text watchers, which the cap on points and
     * the name filtering checked below rely on.
     */
    static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void walletShowsTotalsAndHistoryThenExchangeRefreshesIt() throws Exception {
        TestBackend.logIn(buyerWithPoints(), "123456");
        BonusActivity wallet = Robolectric.buildActivity(BonusActivity.class).setup().get();
        ListView list = (ListView) wallet.findViewById(R.id.lv_content);
        TestBackend.waitFor(() -> list.getAdapter().getCount() == 2); // header + one record
        View header = list.getAdapter().getView(0, null, list);
        // The header row shows the balance, which must contain the 100 points.
        assertTrue(((TextView) header.findViewById(R.id.tv_totalPoints)).getText().toString().contains("100"));

        // The footer starts the exchange screen with the balance as the integral extra.
        wallet.findViewById(R.id.lv_foot).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(100.0, next.getDoubleExtra("integral", 0), 0);
        BonusToMoneyActivity exchange = Robolectric.buildActivity(BonusToMoneyActivity.class, next).setup().get();
        type(exchange, R.id.et_useBonus, "500");
        assertEquals("100", ((EditText) exchange.findViewById(R.id.et_useBonus)).getText().toString()); // capped at the balance
        type(exchange, R.id.et_realName, "赵六");
        type(exchange, R.id.et_identityNumber, "123");
        // The short ID is rejected by a local toast before any request is sent.
        exchange.findViewById(R.id.btn_submit).performClick();
        assertEquals("身份证非法，请检查!", ShadowToast.getTextOfLatestToast());
        type(exchange, R.id.et_identityNumber, ID);
        type(exchange, R.id.et_useBonus, "30");
        exchange.findViewById(R.id.btn_submit).performClick();
        TestBackend.waitFor(exchange::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // After exchanging 30 points, the screen finishes with result code 1001.
        assertEquals(1001, shadowOf(exchange).getResultCode());

        // Passing code 1001 back to the wallet makes it reload, and the new record brings the list
        // to three rows.
        shadowOf(wallet).receiveResult(next, 1001, new Intent());
        TestBackend.waitFor(() -> list.getAdapter().getCount() == 3);
    }

    @Test
    public void addBankCardWithSmsCode() throws Exception {
        String phone = TestBackend.newBuyer();
        TestBackend.logIn(phone, "123456");
        MyBankCardActivity cards = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        TestBackend.waitFor(cards::isFinishing); // no card yet: the add form opens instead
        Intent next = shadowOf(cards).getNextStartedActivity();
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class, next).setup().get();
        // An empty form is refused, starting with the cardholder-name check.
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals("持卡人姓名不得为空", ShadowToast.getTextOfLatestToast());

        TextView getCode = (TextView) add.findViewById(R.id.btn_getCheckNumber);
        getCode.performClick();
        // The code button counts down in seconds and stays unclickable while it does.
        TestBackend.waitFor(() -> getCode.getText().toString().endsWith("秒"));
        assertTrue(!getCode.isClickable());
        type(add, R.id.et_name, "赵 六!");
        // The name field drops the space and the punctuation.
        assertEquals("赵六", ((EditText) add.findViewById(R.id.et_name)).getText().toString());
        type(add, R.id.et_cardNumber, "6222020202020202");
        type(add, R.id.et_bank_phone, phone);
        // Requests a code for the phone through the API and reads it back from the backend.
        api(null, "getSmsCode", "phone", phone, "type", 4);
        String code = TestBackend.smsCode(phone);
        // A wrong code is refused by the server.
        type(add, R.id.et_checkNumber, "000000x");
        ((CheckBox) add.findViewById(R.id.cb_agree)).setChecked(true);
        add.findViewById(R.id.btn_submit).performClick();
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(add, R.id.et_checkNumber, code); // a typo leaves the issued code valid
        add.findViewById(R.id.btn_submit).performClick();
        TestBackend.waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MyBankCardActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());

        MyBankCardActivity shown = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        TextView cardNo = (TextView) shown.findViewById(R.id.tv_cardNo);
        // The saved card number is shown with spaces between digits, so its last four digits end
        // as "0 2 0 2".
        TestBackend.waitFor(() -> cardNo.getText().toString().endsWith("0 2 0 2"));
        assertEquals("中国工商银行", ((TextView) shown.findViewById(R.id.tv_bankName)).getText().toString());
    }

    @Test
    public void weChatPayStaysUnpaid() throws Exception {
        TestBackend.logIn(TestBackend.newBuyer(), "123456");
        Intent in = new Intent().setClassName("com.valsadex.qcjr", ZhiFuActivity.class.getName())
                .putExtra("payMoney", 12.5).putExtra("orderId", "o1");
        ZhiFuActivity pay = Robolectric.buildActivity(ZhiFuActivity.class, in).setup().get();
        assertEquals("确认支付¥12.5", ((TextView) pay.findViewById(R.id.tv_commit)).getText().toString());
        // The pay button's request succeeds, and the test waits for its toast.
        pay.findViewById(R.id.rl_goPay).performClick();
        TestBackend.waitFor(() -> "正常调起支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!pay.isFinishing()); // no WeChat app answers: the payment stays open and unpaid
    }
}
