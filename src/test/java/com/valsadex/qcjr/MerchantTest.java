/*
 * Drives merchant and salesman screens under Robolectric against the test backend, checking what
 * lists, dialogs, toasts and started intents show. Each test first seeds server state through api
 * calls and only then logs the app in with TestBackend.logIn, because api logs in again for every
 * phone it is given. Activities are built one at a time, and each started Intent is handed to the
 * next build, so a flow is checked screen by screen rather than through a navigation stack. The
 * helpers list and row wait for a ListView's data and then inflate single rows through its
 * adapter.
 */
package com.valsadex.qcjr;

import static com.valsadex.qcjr.CartOrdersTest.drag;
import static com.valsadex.qcjr.MoneyTest.api;
import static com.valsadex.qcjr.MoneyTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import com.valsadex.qcjr.activity.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MerchantTest {
    /**
     * Account phones used both for api calls and for app logins with password "123456"; the
     * salesman test finds MERCHANT among SALESMAN's customers.
     */
    static final String MERCHANT = "13800000002", SALESMAN = "13800000003";

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /** A fresh buyer with a pending 200 order of shop s1 (5%). */
    static String billedBuyer() throws Exception {
        // newBuyer gives each test its own customer, so the test's rows can be found by phone even
        // when other tests' orders are in the same lists.
        String phone = TestBackend.newBuyer();
        // Bills the buyer 200 at scale sc1 as MERCHANT; no checkGetMoney follows, unlike in
        // buyerWithPoints, so the order stays pending.
        api(MERCHANT, "trade", "targetType", 0, "target", phone, "money", 200, "scaleId", "sc1", "goodsName", "g");
        return phone;
    }

    static ListView list(Activity a, int id, int atLeast) {
        ListView l = a.findViewById(id);
        // The null check keeps the condition from throwing before an adapter is attached; the
        // method returns once at least atLeast rows exist, and later reloads can still change the
        // count.
        TestBackend.waitFor(() -> l.getAdapter() != null && l.getAdapter().getCount() >= atLeast);
        return l;
    }

    static View row(ListView l, int position) {
        // Passes no convertView, so each call builds a new view with the adapter's current data;
        // tests call row again after every wait instead of keeping an old row.
        return l.getAdapter().getView(position, null, l);
    }

    @Test
    public void merchantConfirmsAnIncomingOrderAndARepeatIsRefused() throws Exception {
        String buyer = billedBuyer();
        // A second order for the same buyer, so the list below must reach two rows.
        api(MERCHANT, "trade", "targetType", 0, "target", buyer, "money", 10.05, "scaleId", "sc1", "goodsName", "g");
        TestBackend.logIn(MERCHANT, "123456");
        ShopsOrderListActivity a = Robolectric.buildActivity(ShopsOrderListActivity.class).setup().get();
        ListView l = list(a, R.id.rv_content, 2);
        assertTrue(((TextView) a.findViewById(R.id.tv_all_get)).getText().toString().startsWith("回款 ¥"));
        // Both pending orders belong to this buyer, so row 0 is theirs whichever order sorts
        // first; scale sc1 shows as 5%.
        assertEquals(buyer, ((TextView) row(l, 0).findViewById(R.id.tv_client_phone)).getText().toString());
        assertEquals("奖励比例：5%", ((TextView) row(l, 0).findViewById(R.id.tv_pointsPercent)).getText().toString());

        // The row's submit button opens a confirm dialog, and chang_tv in that dialog sends the
        // confirmation.
        row(l, 0).findViewById(R.id.btn_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.chang_tv).performClick();
        TestBackend.waitFor(() -> "确认回款成功".equals(ShadowToast.getTextOfLatestToast()));
        // The list reloads after the confirm, so the test waits for rows before clicking; the
        // detail intent's orderId identifies the order shown in row 0.
        TestBackend.waitFor(() -> l.getAdapter().getCount() > 0);
        l.performItemClick(row(l, 0), 0, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        api(buyer, "dealOrder", "orderId", detail.getStringExtra("orderId"), "type", 0); // the buyer cancels it meanwhile
        // Confirming again after the buyer cancelled through the API must end in the server's
        // already-handled toast, not in a second confirmation.
        row(l, 0).findViewById(R.id.btn_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.chang_tv).performClick();
        TestBackend.waitFor(() -> "订单已处理".equals(ShadowToast.getTextOfLatestToast()));

        // The completed tab also holds orders from other tests, so every row is scanned for this
        // buyer's phone instead of assuming a position.
        a.findViewById(R.id.tv_hasComplete).performClick();
        TestBackend.waitFor(() -> {
            for (int i = 0; i < l.getAdapter().getCount(); i++) {
                if (buyer.equals(((TextView) row(l, i).findViewById(R.id.tv_client_phone)).getText().toString())) {
                    return true;
                }
            }
            return false;
        });
        // iv_right opens the customer filter list. The last entry is picked and applied with
        // rv_select_filter, and the filtered order list must come back non-empty.
        a.findViewById(R.id.iv_right).performClick();
        ListView filters = list(a, R.id.lv_finter, 1);
        int last = filters.getAdapter().getCount() - 1; // this test's buyer, the newest customer
        filters.performItemClick(row(filters, last), last, last);
        a.findViewById(R.id.rv_select_filter).performClick();
        TestBackend.waitFor(() -> l.getAdapter().getCount() > 0);
    }

    @Test
    public void salesmanFindsACustomerAndOpensItsOrdersAndStatements() throws Exception {
        // Creates a pending order for shop s1, so the merchant's order list opened below has at
        // least one row in the pending state.
        billedBuyer();
        TestBackend.logIn(SALESMAN, "123456");
        MyConsumerActivity mine = Robolectric.buildActivity(MyConsumerActivity.class).setup().get();
        list(mine, R.id.lv_content, 2);
        // Passing null is enough for this handler; it starts SearchConsumerActivity, whose intent
        // is fed to the next build.
        mine.onRightImageClick(null);
        SearchConsumerActivity search = Robolectric.buildActivity(SearchConsumerActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        type(search, R.id.search_edit, MERCHANT); // other tests register merchants named 张三 too
        ((EditText) search.findViewById(R.id.search_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView found = list(search, R.id.lv_content, 1);
        assertEquals(1, found.getAdapter().getCount());
        found.performItemClick(row(found, 0), 0, 0);

        SellerGetConsumerDetailActivity orders = Robolectric.buildActivity(SellerGetConsumerDetailActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        ListView l = list(orders, R.id.content_view, 1);
        l.performItemClick(row(l, 0), 0, 0);
        Intent detail = shadowOf(orders).getNextStartedActivity();
        // The extra defaults to true here, so the assertion fails when the extra is missing as
        // well as when it is true.
        assertTrue(!detail.getBooleanExtra("BuyThing", true));
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        TestBackend.waitFor(() -> "待确认收款".equals(((TextView) d.findViewById(R.id.tv_order_state)).getText().toString()));
        // The statements button sits in the action bar's custom view; once clicked, it must open
        // MonthlyStatementActivity for shop s1.
        View statements = orders.getSupportActionBar().getCustomView().findViewById(R.id.ib_right);
        assertEquals(View.VISIBLE, statements.getVisibility());
        statements.performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(MonthlyStatementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s1", next.getStringExtra("shopId"));
    }

    // a pull the server refuses (another login took the session) still ends, as failed
    @Test
    public void salesmanCustomersEndARefusedPull() throws Exception {
        TestBackend.logIn(SALESMAN, "123456");
        MyConsumerActivity a = Robolectric.buildActivity(MyConsumerActivity.class).setup().get();
        ListView l = list(a, R.id.lv_content, 2);
        ViewGroup pull = (ViewGroup) a.findViewById(R.id.refresh_view);
        // Logging SALESMAN in through the API takes the session from the app's login, so both
        // pulls below are refused.
        api(SALESMAN, "getMyConsumer");
        // Scrolling to the last row and idling the looper lets the layout settle, so the upward
        // drag of -600 becomes a load-more pull; its footer is child 2 of the refresh view.
        l.setSelection(l.getCount() - 1);
        ShadowLooper.idleMainLooper();
        drag(pull, -600);
        TestBackend.waitFor(() -> "加载失败".equals(((TextView) pull.getChildAt(2)).getText().toString()));
        // Advances the main looper by two seconds before the opposite pull, which scrolls to the
        // top and drags down so the header at child 1 reports the failed refresh.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        l.setSelection(0);
        ShadowLooper.idleMainLooper();
        drag(pull, 600);
        TestBackend.waitFor(() -> "刷新失败".equals(((TextView) pull.getChildAt(1)).getText().toString()));
    }

    @Test
    public void salesmanSeesSalesTotals() throws Exception {
        MoneyTest.buyerWithPoints(); // a confirmed order of shop s1, whose salesman is u3
        TestBackend.logIn(SALESMAN, "123456");
        MyTotalSellActivity a = Robolectric.buildActivity(MyTotalSellActivity.class).setup().get();
        ListView l = list(a, R.id.lv_content, 1);
        // The total is checked only by its label prefix, since its amount depends on orders from
        // every test run so far.
        assertTrue(((TextView) a.findViewById(R.id.tv_totalSell)).getText().toString().startsWith("总销售额:￥"));
        l.performItemClick(row(l, 0), 0, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertTrue(!detail.getBooleanExtra("BuyThing", true));
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        // buyerWithPoints confirmed this order with checkGetMoney, so its state differs from the
        // pending label expected for the unconfirmed order in the salesman search test.
        TestBackend.waitFor(() -> "待回款".equals(((TextView) d.findViewById(R.id.tv_order_state)).getText().toString()));
    }

    @Test
    public void merchantOpensAMonthlyStatement() throws Exception {
        MoneyTest.buyerWithPoints();
        // An SMS code of type 4 is requested and read back from the backend, then used to add a
        // bank card for MERCHANT, so the statement detail has a bank to show.
        api(null, "getSmsCode", "phone", MERCHANT, "type", 4);
        String code = TestBackend.smsCode(MERCHANT);
        api(MERCHANT, "addBankCard", "cardNo", "6228480000000001", "name", "张三", "tel", MERCHANT, "verifyCode", code);
        TestBackend.logIn(MERCHANT, "123456");
        MonthlyStatementActivity a = Robolectric.buildActivity(MonthlyStatementActivity.class).setup().get();
        ListView l = list(a, R.id.lv_content, 1);
        l.performItemClick(row(l, 0), 0, 0);
        DuiZhangDanDetailActivity d = Robolectric.buildActivity(DuiZhangDanDetailActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(((TextView) d.findViewById(R.id.tv_yue_content)).getText().length() > 0);
        assertEquals("中国农业银行", ((TextView) d.findViewById(R.id.tv_bank_content)).getText().toString());
    }

    @Test
    public void merchantBillsAScannedCustomerWithAPromotion() throws Exception {
        String buyer = TestBackend.newBuyer();
        TestBackend.logIn(MERCHANT, "123456");
        // role 2 is the value this merchant billing flow is opened with; the dialog shown on start
        // offers the sale option clicked next.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), TradeActivity.class).putExtra("role", 2);
        TradeActivity a = Robolectric.buildActivity(TradeActivity.class, in).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.sell_some_tv).performClick();
        // The QR area starts a scanner; feeding back RESULT_OK with codedContent set to the
        // buyer's phone stands in for a scan.
        a.findViewById(R.id.trade_QRcode_Rl).performClick();
        Intent scan = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", buyer));
        type(a, R.id.trade_etd_goods, "茶叶");
        // Submitting with goods but no amount is rejected by a toast before anything is sent.
        a.findViewById(R.id.trade_sure_Btn).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        type(a, R.id.trade_etd_goodPrice, "88");
        a.findViewById(R.id.trade_sure_Btn).performClick();
        // Once an amount is given, submitting shows a dialog of promotion scales; the test waits
        // until its list exists.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.saleDialog_lv) != null);
        ListView sales = ShadowDialog.getLatestDialog().findViewById(R.id.saleDialog_lv);
        assertEquals("10.0%", ((TextView) row(sales, 1).findViewById(R.id.sale_scale_item_tv)).getText().toString());
        // Row 1 is the 10% scale, chosen here for the 88 order.
        sales.performItemClick(row(sales, 1), 1, 1);
        TestBackend.waitFor(a::isFinishing);
        assertEquals("订单提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ShopsOrderListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Reads the newest pending order (orderStatus 1, page 0, one item): 88 at 10% gives a
        // scaledMoney of 8.8, checked within 0.001.
        assertEquals(8.8, api(MERCHANT, "getShopsOrderList", "orderStatus", 1, "page", 0, "pageCount", 1).getAsJsonObject("result")
                .getAsJsonArray("items").get(0).getAsJsonObject().get("scaledMoney").getAsDouble(), 0.001);
    }

    @Test
    public void withoutNetworkIncomingOrdersShowTheNoNetworkPage() throws Exception {
        TestBackend.logIn(MERCHANT, "123456");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the order screen hides its tab bar and shows the no-network page.
        shadowOf(cm).setActiveNetworkInfo(null);
        ShopsOrderListActivity a = Robolectric.buildActivity(ShopsOrderListActivity.class).setup().get();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ll_tab).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.view_other_page).findViewById(R.id.rv_no_net).getVisibility());
    }
}
