/*
 * Drives the shopping cart, the buyer's order list, the order detail and the merchant's order list
 * through Robolectric against TestBackend, asserting on the views the user would see. Setup data
 * is created by calling RetrofitManager directly and blocking on each reply, so carts and orders
 * exist before any screen is built. Screens are then built with Robolectric, and asynchronous
 * loads are awaited with TestBackend.waitFor on a visible condition. Started activities are read
 * from the shadow's queue and built by hand, because Robolectric does not launch them.
 */
package com.valsadex.qcjr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valsadex.qcjr.activity.GoodsActivity;
import com.valsadex.qcjr.activity.LoginActivity;
import com.valsadex.qcjr.activity.MainActivity;
import com.valsadex.qcjr.activity.OrderDetailActivity;
import com.valsadex.qcjr.activity.OrderListActivity;
import com.valsadex.qcjr.activity.OrderStateActivity;
import com.valsadex.qcjr.activity.ShopsOrderListActivity;
import com.valsadex.qcjr.model.CarListBean;
import com.valsadex.qcjr.model.DealOrderInputBean;
import com.valsadex.qcjr.model.GoodsItemBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.OrderForBuyerInputbean;
import com.valsadex.qcjr.model.OrderListForBuyerBean;
import com.valsadex.qcjr.model.ShopsOrderListBean;
import com.valsadex.qcjr.model.TradeBean;
import com.valsadex.qcjr.network.RetrofitManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class CartOrdersTest {

    /**
     * Runs before every test; the login, cart and order helpers below depend on the backend it
     * starts.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /**
     * Logs in as the account returned by TestBackend.newBuyer, with password "123456"; the cart
     * and order helpers act for whoever is logged in.
     */
    private static void buyer() {
        TestBackend.logIn(TestBackend.newBuyer(), "123456");
    }

    /**
     * Takes the first emission synchronously and requires status "100", with the server's error
     * text as the failure message, so a refused setup call stops the test right there instead of
     * surfacing later as a wrong screen.
     */
    private static HttpResult call(Observable<? extends HttpResult> o) {
        HttpResult r = o.toBlocking().first();
        assertEquals(r.error, "100", r.status);
        return r;
    }

    /** An order of the logged-in user at shop (one line, paid offline). */
    private static void order(String shop, double money) {
        // The shop id goes in target with targetType 1, and money becomes the order total; for
        // example, order("s3", 20) later shows "20.00" on the detail screen.
        TradeBean t = new TradeBean();
        t.goodsName = "茶";
        t.target = shop;
        t.targetType = 1;
        t.money = money;
        call(RetrofitManager.getInstance().trade(t));
    }

    /**
     * The tests use type 0 to cancel: after two such calls, the completed tab lists exactly those
     * two orders as "已取消".
     */
    private static void deal(String orderId, int type) {
        DealOrderInputBean b = new DealOrderInputBean();
        b.orderId = orderId;
        b.type = type;
        call(RetrofitManager.getInstance().dealOrder(b));
    }

    /**
     * Casts to TextView, so the id must name a TextView or a subclass such as a Button.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The next started intent for class c (the login screen also starts the main screen). */
    private static Intent next(Activity a, Class<?> c) {
        // Drains the started-intent queue and discards intents for other classes on the way. It
        // returns null once the queue is empty, so a second call for the same class only finds an
        // intent started after the first call.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (c.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    private static void confirmDialog() {
        // chang_tv is the confirm button of the app's confirmation dialog, which guards submit,
        // cancel and delete; only the most recently shown dialog is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.chang_tv).performClick();
    }

    private static OrderListActivity orderList() {
        // Waits until the pending tab becomes clickable, so callers see the first page already
        // loaded.
        OrderListActivity a = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        TestBackend.waitFor(() -> a.findViewById(R.id.tv_noComplete).isClickable());
        return a;
    }

    private static View row(ListView list, int position) {
        // Builds a fresh row with a null convertView, so reading a row does not depend on the
        // ListView having laid out or scrolled to that position.
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Sends a down event at (100, 300), ten moves of dy/10 each, then an up event at 300 + dy. For
     * example, dy = -600 moves in -60 steps to y = -300, which reads as an upward pull.
     */
    static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 300 + dy * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
    }

    private static String pendingId() {
        OrderForBuyerInputbean in = new OrderForBuyerInputbean();
        in.orderStatus = 1;
        // Asks for the buyer's orders with orderStatus 1 and returns the id of the first item; it
        // fails if that list is empty.
        return ((OrderListForBuyerBean) call(RetrofitManager.getInstance().getOrderListForBuyer(in)).result).items.get(0).orderId;
    }

    private static OrderDetailActivity detail(Intent i) {
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class, i).setup().get();
        // The order-number label only gets its "订单编号：" prefix once the detail has loaded, so the
        // caller can read every other field immediately.
        TestBackend.waitFor(() -> text(d, R.id.tv_order_id).startsWith("订单编号："));
        return d;
    }

    private static void add(String goodsId, int count) {
        GoodsItemBean b = new GoodsItemBean();
        b.goodsId = goodsId;
        b.count = count;
        call(RetrofitManager.getInstance().addGoodsItem(b));
    }

    private static CarListBean cart() {
        return (CarListBean) call(RetrofitManager.getInstance().getCarList()).result;
    }

    /** The cart tab of the main screen. */
    private static View cartTab(MainActivity m) {
        // Idling the main looper lets the fragment transaction started by the tab click commit;
        // without it, findFragmentByTag("car") could still return null.
        m.findViewById(R.id.ll_car).performClick();
        ShadowLooper.idleMainLooper();
        return m.getFragmentManager().findFragmentByTag("car").getView();
    }

    // job 1: the cart loads when shown and on the cart-update broadcast; select, count, total, save, delete
    @Test
    public void cartSelectCountSaveAndDelete() {
        buyer();
        // Two units of g1 at 12.00 each, which the totals below build on.
        add("g1", 2);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        View car = cartTab(c.get());
        ListView shops = (ListView) car.findViewById(R.id.lv_content);
        TestBackend.waitFor(() -> shops.getCount() == 1);
        // This add happens on another screen; the cart list only grows to two shops if the cart
        // reloads on the update broadcast.
        GoodsActivity g = Robolectric.buildActivity(GoodsActivity.class, new Intent().putExtra("goodsId", "g6")).setup().get();
        TestBackend.waitFor(() -> text(g, R.id.goods_title_tv).equals("洗发水"));
        g.findViewById(R.id.tv_add_shop).performClick();
        TestBackend.waitFor(() -> shops.getCount() == 2);
        View tea = row(shops, 0);
        assertEquals("金水茶铺", text(tea, R.id.tv_shopsName));
        // Checking the tea shop selects its one line: 2 × 12.00 = 24.00, with one item to submit.
        tea.findViewById(R.id.cb_shops).performClick();
        assertEquals("¥ 24.00", text(car, R.id.tv_totalMoney));
        assertEquals("提交(1)", text(car, R.id.btn_submit));
        View line = row((ListView) tea.findViewById(R.id.lv_items), 0);
        // Up raises the count to 3: 3 × 12.00 = 36.00.
        line.findViewById(R.id.btn_up).performClick();
        assertEquals("¥ 36.00", text(car, R.id.tv_totalMoney));
        // the count never goes below one
        for (int i = 0; i < 3; i++) line.findViewById(R.id.btn_down).performClick();
        assertEquals("1", text(line, R.id.tv_number));
        assertEquals("¥ 12.00", text(car, R.id.tv_totalMoney));
        // Select-all adds the shampoo line, so 12.00 + 39.90 = 51.90.
        car.findViewById(R.id.cb_allSelect).performClick();
        assertEquals("¥ 51.90", text(car, R.id.tv_totalMoney));
        // counts are saved when the user leaves the cart tab
        c.get().findViewById(R.id.ll_home).performClick();
        // The save is asynchronous, so the test polls the server's cart until g1's count reads 1.
        TestBackend.waitFor(() -> cart().items.get(0).goodsList.get(0).goodsCount == 1);
        cartTab(c.get());
        ListView shampoo = (ListView) row(shops, 1).findViewById(R.id.lv_items);
        // The long-click listener is invoked directly with a freshly built row, which needs no
        // touch handling or layout.
        shampoo.getOnItemLongClickListener().onItemLongClick(shampoo, row(shampoo, 0), 0, 0);
        confirmDialog();
        TestBackend.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && shops.getCount() == 1);
        // the cart's receivers go with its view
        c.pause().stop().destroy();
        // After the activity is destroyed, no receiver may remain for the cart-update action.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("com.valsadex.qcjr.updateCar")));
    }

    // job 2: submit the checked goods as orders and land on my orders
    @Test
    public void submitCartAsOrders() {
        buyer();
        add("g1", 1);
        add("g4", 3);
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        View car = cartTab(m);
        ListView shops = (ListView) car.findViewById(R.id.lv_content);
        TestBackend.waitFor(() -> shops.getCount() == 2);
        // Submitting with nothing checked only shows a toast; no dialog or order is created.
        car.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        car.findViewById(R.id.cb_allSelect).performClick();
        car.findViewById(R.id.btn_submit).performClick();
        // The count in the prompt is the number of goods lines, not units: g1 × 1 and g4 × 3 give
        // 2.
        assertEquals("确定购买2件商品吗?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.context_tv));
        confirmDialog();
        // Submitting opens the buyer's order list; next skips any other intents started before it.
        TestBackend.waitFor(() -> next(m, OrderListActivity.class) != null);
        TestBackend.waitFor(() -> car.findViewById(R.id.rv_nodate).isShown());
        assertTrue(cart().items.isEmpty());
        // The two submitted lines become two separate orders.
        assertEquals(2, orderList().orderItems.size());
    }

    // logged out the cart asks to log in; after login (broadcast) an empty cart shows its empty page
    @Test
    public void loggedOutThenEmptyCart() {
        // No buyer() call is made here, so the cart tab first renders for a logged-out user.
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        View car = cartTab(m);
        assertTrue(car.findViewById(R.id.rv_no_login).isShown());
        car.findViewById(R.id.btn_nologin_des).performClick();
        assertNotNull(next(m, LoginActivity.class));
        buyer();
        // Logging in afterwards must switch the already-shown cart from the login prompt to its
        // empty page, with no rebuild of the activity.
        TestBackend.waitFor(() -> car.findViewById(R.id.rv_nodate).isShown());
        assertEquals("您的购物车空空的\n赶紧去逛逛吧~", text(car, R.id.tv_nodate_des));
    }

    // job 3: my orders, pending tab with load-more, completed tab, shop filter drawer
    @Test
    public void myOrdersPagesTabsAndFilter() {
        buyer();
        // Thirteen orders in total: the first two are cancelled right away, which leaves eleven
        // pending.
        order("s1", 5);
        order("s2", 6);
        deal(pendingId(), 0);
        deal(pendingId(), 0);
        for (int i = 0; i < 11; i++) order("s1", 10 + i);
        OrderListActivity a = orderList();
        ListView list = (ListView) a.findViewById(R.id.content_view);
        // A page holds ten orders, so one of the eleven pending orders is left for load-more.
        assertEquals(10, list.getCount());
        assertEquals("金水茶铺", text(row(list, 0), R.id.tv_shopsName));
        assertEquals("待确认收款", text(row(list, 0), R.id.tv_order_state));
        assertEquals("取消订单", text(row(list, 0), R.id.btn_changeOrder));
        // pull up at the end of the list loads the next page
        list.setSelection(9);
        ShadowLooper.idleMainLooper();
        drag(a.findViewById(R.id.refresh_view), -600);
        TestBackend.waitFor(() -> list.getCount() == 11);
        // completed tab: the two cancelled orders; the drawer filters them by shop
        a.findViewById(R.id.tv_hasComplete).performClick();
        TestBackend.waitFor(() -> list.getCount() == 2);
        assertEquals("已取消", text(row(list, 0), R.id.tv_order_state));
        assertEquals("删除订单", text(row(list, 0), R.id.btn_changeOrder));
        a.findViewById(R.id.iv_right).performClick();
        ListView filters = (ListView) a.findViewById(R.id.lv_finter);
        assertEquals(2, filters.getCount());
        // Row 1 of the drawer is shop s2, the only cancelled order from "二七面馆".
        filters.performItemClick(row(filters, 1), 1, 1);
        a.findViewById(R.id.rv_select_filter).performClick();
        TestBackend.waitFor(() -> list.getCount() == 1 && text(row(list, 0), R.id.tv_shopsName).equals("二七面馆"));
    }

    // job 4: cancel a pending order, then delete it from the completed tab
    @Test
    public void cancelAndDeleteFromList() {
        buyer();
        order("s1", 8);
        OrderListActivity a = orderList();
        ListView list = (ListView) a.findViewById(R.id.content_view);
        row(list, 0).findViewById(R.id.btn_changeOrder).performClick();
        confirmDialog();
        // view_other_page is the empty-state page shown when the pending tab has no orders left.
        TestBackend.waitFor(() -> "取消订单成功！".equals(ShadowToast.getTextOfLatestToast()) && a.findViewById(R.id.view_other_page).isShown());
        assertEquals(0, list.getCount());
        a.findViewById(R.id.tv_hasComplete).performClick();
        TestBackend.waitFor(() -> list.getCount() == 1);
        row(list, 0).findViewById(R.id.btn_changeOrder).performClick();
        confirmDialog();
        TestBackend.waitFor(() -> "删除订单成功！".equals(ShadowToast.getTextOfLatestToast()) && list.getCount() == 0);
    }

    // jobs 5 and 6: detail from the list (a shop without promotions), its status timeline, cancel
    // closes it and the list reloads
    @Test
    public void orderDetailStatusAndCancel() {
        buyer();
        order("s3", 20);
        OrderListActivity a = orderList();
        ListView list = (ListView) a.findViewById(R.id.content_view);
        list.performItemClick(row(list, 0), 0, 0);
        // The detail is started for a result; that intent is reused below when the result is
        // delivered back.
        Intent open = shadowOf(a).getNextStartedActivityForResult().intent;
        OrderDetailActivity d = detail(open);
        assertEquals("待确认收款", text(d, R.id.tv_order_state));
        assertTrue(text(d, R.id.tv_totalMoney).contains("20.00"));
        assertEquals("取消订单", text(d, R.id.btn_changeOrder));
        // The right button in the action bar's custom view opens the status timeline for this
        // order.
        d.getSupportActionBar().getCustomView().findViewById(R.id.ib_right).performClick();
        OrderStateActivity s = Robolectric.buildActivity(OrderStateActivity.class, next(d, OrderStateActivity.class)).setup().get();
        // A pending order lights step 2 in this colour and leaves step 3 unlit.
        int lit = s.getResources().getColor(R.color.default_text_color_1);
        assertEquals(lit, ((TextView) s.findViewById(R.id.tv_state_2)).getCurrentTextColor());
        assertFalse(lit == ((TextView) s.findViewById(R.id.tv_state_3)).getCurrentTextColor());
        d.findViewById(R.id.btn_changeOrder).performClick();
        confirmDialog();
        TestBackend.waitFor(d::isFinishing);
        assertEquals("取消订单成功！", ShadowToast.getTextOfLatestToast());
        // A successful cancel finishes the detail with result code 1000.
        assertEquals(1000, shadowOf(d).getResultCode());
        // Robolectric does not return results between activities built separately, so the test
        // hands result 1000 to the list, which must then reload without the cancelled order.
        shadowOf(a).receiveResult(open, 1000, new Intent());
        TestBackend.waitFor(() -> a.findViewById(R.id.view_other_page).isShown());
        assertEquals(0, list.getCount());
    }

    // job 5, seller's view: the merchant taps an incoming order and confirms the money came in
    @Test
    public void merchantConfirmsReceipt() {
        buyer();
        order("s1", 30);
        String id = pendingId();
        // Switches the session to another account before building the shop's order list; the
        // buyer's order above is what it must see.
        TestBackend.logIn("13800000002", "123456");
        ShopsOrderListActivity a = Robolectric.buildActivity(ShopsOrderListActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.rv_content);
        TestBackend.waitFor(() -> list.getCount() > 0);
        list.performItemClick(row(list, 0), 0, 0);
        Intent open = shadowOf(a).getNextStartedActivityForResult().intent;
        // The merchant's list passes the order to the detail screen only through the "orderId"
        // extra.
        assertEquals(id, open.getStringExtra("orderId"));
        OrderDetailActivity d = detail(open);
        assertEquals("确认收款", text(d, R.id.btn_changeOrder));
        d.findViewById(R.id.btn_changeOrder).performClick();
        confirmDialog();
        TestBackend.waitFor(d::isFinishing);
        assertEquals("确认回款成功", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tv_hasComplete).performClick();
        // The confirmed order may sit anywhere in the completed list, so every row is scanned for
        // its id.
        TestBackend.waitFor(() -> {
            for (int i = 0; i < list.getCount(); i++) {
                if (((ShopsOrderListBean.ShopsOrderClient) list.getItemAtPosition(i)).orderId.equals(id)) return true;
            }
            return false;
        });
    }

    // a cancel the server refuses ("101": the order was cancelled meanwhile) keeps the screen open;
    // the cancelled order then shows as cancelled, with the delete button, which deletes it
    @Test
    public void staleCancelRefusedThenShownCancelled() {
        buyer();
        order("s1", 9);
        // The detail is opened directly by order id, with no list behind it, so nothing listens
        // for its result.
        Intent i = new Intent().putExtra("orderId", pendingId());
        i.setClassName("com.valsadex.qcjr", OrderDetailActivity.class.getName());
        OrderDetailActivity d = detail(i);
        // The order is cancelled on the server after the screen has loaded, so the screen still
        // offers the cancel button.
        deal(i.getStringExtra("orderId"), 0);
        // Clearing earlier toasts lets the wait below see only the toast this cancel produces.
        ShadowToast.reset();
        d.findViewById(R.id.btn_changeOrder).performClick();
        confirmDialog();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("订单状态不允许此操作", ShadowToast.getTextOfLatestToast());
        assertFalse(d.isFinishing());
        // A second detail for the same id loads the current state from the server.
        OrderDetailActivity again = detail(i);
        assertEquals("已取消", text(again, R.id.tv_order_state));
        assertEquals("删除订单", text(again, R.id.btn_changeOrder));
        again.findViewById(R.id.btn_changeOrder).performClick();
        confirmDialog();
        TestBackend.waitFor(again::isFinishing);
    }
}
