/*
 * Drives the shopping screens under Robolectric against the test backend: hot shops on home,
 * category and keyword shop lists, search with history, the goods list and its price order, goods
 * detail with pictures and the cart, shop pages and the category fragment. Each test builds real
 * activities, or hosts a fragment in a bare activity, and feeds input through their views. It then
 * polls with TestBackend.waitFor, because replies come on background threads and are only
 * delivered while the main looper is idled. Navigation is checked by reading the next started
 * intent from the activity's shadow, since Robolectric does not launch the target itself.
 */
package com.valsadex.qcjr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.valsadex.qcjr.activity.GoodsActivity;
import com.valsadex.qcjr.activity.GoodsListActivity;
import com.valsadex.qcjr.activity.Home_StoreListActivity;
import com.valsadex.qcjr.activity.RecyclyViewDemoActivity;
import com.valsadex.qcjr.activity.SearchActivity;
import com.valsadex.qcjr.activity.StoreActivity;
import com.valsadex.qcjr.activity.StoreDetailActivity;
import com.valsadex.qcjr.activity.StoreListActivity;
import com.valsadex.qcjr.fragment.ChargeFragment;
import com.valsadex.qcjr.fragment.HomeFragment;
import com.valsadex.qcjr.model.GoodsAndShopListResultBean.GoodsContent;
import com.valsadex.qcjr.model.HotShopAndGoodsResultBean.ShopInfo;
import com.valsadex.qcjr.pulltorefreshAllView.PullToRefreshLayout;
import com.valsadex.qcjr.utils.ShowBigPictrue;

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

@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {

    @Before
    public void setUp() throws Exception {
        // Starts the backend only once per JVM, but always drops the preferences singleton, so a
        // login or application from an earlier test does not carry over.
        TestBackend.start();
    }

    /**
     * Hosts the fragment under android.R.id.content; commitNow attaches it synchronously, so its
     * views exist as soon as this returns.
     */
    private static Activity host(Fragment f) {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        a.getFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    /**
     * Builds the activity with one string extra and runs it to resumed, as another screen would
     * launch it.
     */
    private static <T extends Activity> T open(Class<T> c, String key, String value) {
        return Robolectric.buildActivity(c, new Intent().putExtra(key, value)).setup().get();
    }

    private static AdapterView<?> list(View root, int id) {
        return (AdapterView<?>) root.findViewById(id);
    }

    /**
     * Clicks with no row view, using the row index as the id too; returns the intent the click
     * started, or null, and removes it from the shadow's queue so later reads see only later
     * starts.
     */
    private static Intent click(Activity a, AdapterView<?> v, int row) {
        v.performItemClick(null, row, row);
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Sends the search action straight to the field, as the keyboard's search key would, so the
     * screen's editor listener runs with the new text.
     */
    private static void search(Activity a, int id, String text) {
        EditText e = (EditText) a.findViewById(id);
        e.setText(text);
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Lets replies that may still come arrive. */
    private static void settle() {
        // Not a real condition: waitFor keeps idling the looper until 800 ms pass, so a check that
        // nothing changed runs only after late replies have been delivered.
        long end = System.currentTimeMillis() + 800;
        TestBackend.waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * isShown needs the view and every ancestor visible, so a matching text on a hidden
     * empty-state view still fails.
     */
    private static boolean shows(Activity a, int id, String text) {
        TextView t = (TextView) a.findViewById(id);
        return t.isShown() && text.equals(t.getText().toString());
    }

    private static String titles(AdapterView<?> v) {
        StringBuilder b = new StringBuilder();
        // Every adapter item must be a GoodsContent; titles are joined by single spaces, e.g.
        // items "a" and "b" give "a b".
        for (int i = 0; i < v.getAdapter().getCount(); i++) b.append(((GoodsContent) v.getAdapter().getItem(i)).goodsTitle).append(' ');
        return b.toString().trim();
    }

    @Test
    public void homeListsHotShopsAndRefreshDoesNotPileUp() {
        Activity a = host(new HomeFragment());
        AdapterView<?> shops = list(a.getWindow().getDecorView(), R.id.lv_content);
        TestBackend.waitFor(() -> shops.getAdapter() != null && shops.getAdapter().getCount() >= 4); // merchants other tests register add shops
        // The count after the first load; a refresh must replace the rows, not append, so the
        // count must be the same afterwards.
        int count = shops.getAdapter().getCount();
        ((PullToRefreshLayout) a.findViewById(R.id.refresh_view)).autoRefresh();
        settle();
        assertEquals(count, shops.getAdapter().getCount());
        // Row 1 is the second shop; the chosen shop's id travels in the storeListShopId extra.
        assertEquals("s1", click(a, shops, 1).getStringExtra("storeListShopId"));
    }

    @Test
    public void homeSearchReplacesShopsOrShowsNoMatch() {
        Activity a = host(new HomeFragment());
        AdapterView<?> shops = list(a.getWindow().getDecorView(), R.id.lv_content);
        TestBackend.waitFor(() -> shops.getAdapter() != null && shops.getAdapter().getCount() >= 4);
        search(a, R.id.fragmentHome_edt, "面馆");
        // Two shops match the keyword, and the search replaces the hot list rather than adding to
        // it.
        TestBackend.waitFor(() -> shops.getAdapter().getCount() == 2);
        assertEquals("二七面馆", ((ShopInfo) shops.getAdapter().getItem(1)).shopName);
        // A keyword with no match must show the empty-state text in tv_back_des.
        search(a, R.id.fragmentHome_edt, "没有这家店");
        TestBackend.waitFor(() -> shows(a, R.id.tv_back_des, "您搜索的店铺不存在"));
    }

    @Test
    public void categoryShopsListAndEmptyCategory() {
        // Category c2 holds one shop in the backend's data, while c9 below holds none.
        Home_StoreListActivity a = open(Home_StoreListActivity.class, "cataId", "c2");
        AdapterView<?> shops = list(a.getWindow().getDecorView(), R.id.lv_content);
        TestBackend.waitFor(() -> shops.getAdapter() != null && shops.getAdapter().getCount() == 1);
        assertEquals("s3", click(a, shops, 0).getStringExtra("storeListShopId"));
        Home_StoreListActivity b = open(Home_StoreListActivity.class, "cataId", "c9");
        TestBackend.waitFor(() -> shows(b, R.id.tv_nodate_des, "该分类暂无店铺"));
    }

    @Test
    public void searchFromCategoriesOpensGoodsOrShopsAndKeepsHistory() {
        Activity c = host(new ChargeFragment());
        c.findViewById(R.id.fragment_charge_searchIb).performClick();
        // Robolectric only records the start, so the test builds the search screen itself on the
        // next line.
        assertEquals(SearchActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        SearchActivity a = Robolectric.setupActivity(SearchActivity.class);
        AdapterView<?> hot = list(a.getWindow().getDecorView(), R.id.search_hot_lv);
        // The hot keywords load from the backend; four are expected.
        TestBackend.waitFor(() -> hot.getAdapter() != null && hot.getAdapter().getCount() == 4);
        // Empty input must raise a toast and start nothing.
        search(a, R.id.search_edit, "");
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        search(a, R.id.search_edit, "红茶");
        Intent goods = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("红茶", goods.getStringExtra("key"));
        // In goods mode a search opens the goods list with the word in the "key" extra and closes
        // the search screen.
        assertTrue(a.isFinishing());
        SearchActivity b = Robolectric.setupActivity(SearchActivity.class);
        // A new search screen reads the saved history; the word just searched is at row 0.
        assertEquals("红茶", list(b.getWindow().getDecorView(), R.id.search_history_lv).getAdapter().getItem(0));
        // Switches the search type to shops, so the same history row now opens StoreListActivity,
        // with the word in the soreKey extra.
        b.findViewById(R.id.search_type_tv).performClick();
        Intent shops = click(b, list(b.getWindow().getDecorView(), R.id.search_history_lv), 0);
        assertEquals(StoreListActivity.class.getName(), shops.getComponent().getClassName());
        assertEquals("红茶", shops.getStringExtra("soreKey"));
    }

    @Test
    public void goodsListSortsByPriceBothWaysAndOpensGoods() {
        GoodsListActivity a = open(GoodsListActivity.class, "key", "茶");
        AdapterView<?> goods = list(a.getWindow().getDecorView(), R.id.goods_lv_content);
        TestBackend.waitFor(() -> goods.getAdapter().getCount() == 2);
        // The first tap on the price header gives one order and the second tap reverses it.
        a.findViewById(R.id.GoodsList_ll_price).performClick();
        settle(); // "红茶 绿茶" is also the unsorted order: let the reply arrive
        TestBackend.waitFor(() -> titles(goods).equals("红茶 绿茶"));
        a.findViewById(R.id.GoodsList_ll_price).performClick();
        TestBackend.waitFor(() -> titles(goods).equals("绿茶 红茶"));
        // After the reversal row 0 is g2.
        assertEquals("g2", click(a, goods, 0).getStringExtra("goodsId"));
        GoodsListActivity b = open(GoodsListActivity.class, "key", "没有这种商品");
        TestBackend.waitFor(() -> shows(b, R.id.tv_nodate_des, "您搜索的商品不存在"));
    }

    @Test
    public void goodsDetailShowsPicturesAndAddsToCart() {
        GoodsActivity gone = open(GoodsActivity.class, "goodsId", "g0");
        // An unknown id must end with a toast and the loading page hidden, not an endless spinner.
        TestBackend.waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()) && !gone.findViewById(R.id.common_loadingjpage).isShown());
        GoodsActivity guest = open(GoodsActivity.class, "goodsId", "g1");
        guest.findViewById(R.id.tv_add_shop).performClick();
        // A guest's add-to-cart is refused before any request.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        TestBackend.logIn(TestBackend.newBuyer(), "123456");
        // taps before the detail has come
        ActivityController<GoodsActivity> early = Robolectric.buildActivity(GoodsActivity.class, new Intent().putExtra("goodsId", "g1")).create();
        // Only created, so the detail has not loaded yet; each click below must answer with a
        // failure toast instead of crashing.
        GoodsActivity a = early.get();
        a.findViewById(R.id.Goods_in_tv).performClick();
        a.findViewById(R.id.ll_store).performClick();
        assertEquals("进入店铺失败，请重试", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tv_add_shop).performClick();
        assertEquals("加入购物车失败", ShadowToast.getTextOfLatestToast());
        // Completes the lifecycle, after which the detail must arrive and fill the title.
        early.start().postCreate(null).resume().visible();
        TestBackend.waitFor(() -> shows(a, R.id.goods_title_tv, "红茶"));
        // The counter reads current/total: page 1 of 2 pictures.
        assertEquals("1/2", ((TextView) a.findViewById(R.id.viewPageCount_tv)).getText().toString());
        ViewPager pager = (ViewPager) a.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        // The pager may not have laid out any child yet; instantiateItem then builds a page view
        // to click.
        View image = pager.getChildCount() > 0 ? pager.getChildAt(0) : (View) pager.getAdapter().instantiateItem(pager, 0);
        image.performClick();
        // Recreating the big-picture screen checks that the chosen page, 1, is still shown after
        // re-creation.
        ShowBigPictrue big = Robolectric.buildActivity(ShowBigPictrue.class, shadowOf(a).getNextStartedActivity()).setup().recreate().get();
        assertEquals(1, ((ViewPager) big.findViewById(R.id.viewPager_show_bigPic)).getCurrentItem());
        a.findViewById(R.id.tv_add_shop).performClick();
        Dialog scales = ShadowDialog.getLatestDialog();
        // Goods with specs show a dialog first; if it appears, row 0 is picked through the same
        // click helper.
        if (scales != null && scales.isShowing()) click(a, (AdapterView<?>) scales.getWindow().findViewById(R.id.saleDialog_lv), 0);
        TestBackend.waitFor(() -> "成功添加购物车".equals(ShadowToast.getTextOfLatestToast()));
        // A successful add must also broadcast the updateCar action.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.valsadex.qcjr.updateCar".equals(i.getAction())));
    }

    @Test
    public void shopPageSearchesItsGoodsAndOpensDetails() {
        // Shop s1 lists three goods in the backend's data, one of them matching the keyword below.
        StoreActivity a = open(StoreActivity.class, "storeListShopId", "s1");
        AdapterView<?> goods = list(a.getWindow().getDecorView(), R.id.goods_lv_content);
        TestBackend.waitFor(() -> goods.getAdapter().getCount() == 3);
        search(a, R.id.storeActivity_search_Edt, "咖啡");
        TestBackend.waitFor(() -> titles(goods).equals("拿铁咖啡"));
        a.findViewById(R.id.ll_storeDetail).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        // Only created, so the QR code tap comes before the shop detail has loaded.
        ActivityController<StoreDetailActivity> dc = Robolectric.buildActivity(StoreDetailActivity.class, detail).create();
        StoreDetailActivity d = dc.get();
        d.findViewById(R.id.storeDetail_ll_qrCode).performClick(); // before the detail has come
        assertEquals("请稍后重试", ShadowToast.getTextOfLatestToast());
        dc.start().postCreate(null).resume().visible();
        TestBackend.waitFor(() -> shows(d, R.id.storeDetail_name, "金水茶铺"));
        // a hot class lists the shop's goods of that class, whatever their titles
        StoreActivity b = open(StoreActivity.class, "storeListShopId", "s2");
        AdapterView<?> noodles = list(b.getWindow().getDecorView(), R.id.goods_lv_content);
        // Also waits for the classifies field, read by reflection, to fill; otherwise the class
        // popup would open with no rows.
        TestBackend.waitFor(() -> noodles.getAdapter().getCount() == 2 && !((java.util.List<?>) AccountTest.field(b, "classifies")).isEmpty());
        b.findViewById(R.id.ll_store_classify).performClick();
        // The popup's list is found through AccountTest.popup, as it sits outside the activity's
        // window.
        AdapterView<?> classes = list(AccountTest.popup(), R.id.lv_finter);
        assertEquals("面点", classes.getAdapter().getItem(1));
        // Passes a real row view built by the adapter, in case the item listener reads the clicked
        // view.
        classes.performItemClick(classes.getAdapter().getView(1, null, (ViewGroup) classes), 1, 1);
        // Settles before the equality check, so a late reply cannot change the list after it
        // passes.
        settle();
        assertEquals("包子 烩面", titles(noodles));
    }

    @Test
    public void shopsByKeywordOrNoMatch() {
        // The keyword matches exactly one shop, s1.
        StoreListActivity a = open(StoreListActivity.class, "soreKey", "茶");
        AdapterView<?> shops = list(a.getWindow().getDecorView(), R.id.lv_content);
        TestBackend.waitFor(() -> shops.getAdapter() != null && shops.getAdapter().getCount() == 1);
        assertEquals("s1", click(a, shops, 0).getStringExtra("storeListShopId"));
        StoreListActivity b = open(StoreListActivity.class, "soreKey", "没有这家店");
        TestBackend.waitFor(() -> shows(b, R.id.tv_nodate_des, "您搜索的店铺不存在"));
    }

    @Test
    public void categoriesOpenGoodsAndScannedShop() {
        ChargeFragment f = new ChargeFragment();
        Activity a = host(f);
        // The right-hand list holds one row per group, and each row carries its own grid of
        // classes.
        AdapterView<?> right = list(a.getWindow().getDecorView(), R.id.lv_child);
        TestBackend.waitFor(() -> right.getAdapter() != null && right.getAdapter().getCount() > 0);
        View row = right.getAdapter().getView(0, null, (ViewGroup) right);
        assertEquals("饮品", ((TextView) row.findViewById(R.id.main_tv_item)).getText().toString());
        // A grid cell, not the row, opens the goods list.
        Intent goods = click(a, (AdapterView<?>) row.findViewById(R.id.gv), 0);
        assertEquals(GoodsListActivity.class.getName(), goods.getComponent().getClassName());
        a.findViewById(R.id.fragment_charge_QRcode).performClick();
        // The QR button starts a scanner for a result; the test then feeds that result back
        // directly.
        assertTrue(shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName().endsWith("CaptureActivity"));
        // A scan of "s2" must open that shop, with the id in the sweep_storeListShopId extra.
        f.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("codedContent", "s2"));
        assertEquals("s2", shadowOf(a).getNextStartedActivity().getStringExtra("sweep_storeListShopId"));
    }

    @Test
    public void demoListHasTheGridDividerOnlyInGrid() throws Exception {
        RecyclyViewDemoActivity a = Robolectric.setupActivity(RecyclyViewDemoActivity.class);
        // Reads RecyclerView's private decoration list by reflection; the reference is kept, so
        // sizes read later reflect decorations the toggle adds or removes.
        java.lang.reflect.Field f = RecyclerView.class.getDeclaredField("mItemDecorations");
        f.setAccessible(true);
        java.util.List<?> dividers = (java.util.List<?>) f.get(a.findViewById(R.id.goods_rv_content));
        View toggle = a.findViewById(R.id.GoodsList_changestyle_iv);
        toggle.performClick();
        toggle.performClick();
        // After two taps the list is back in list form with no divider, and the third tap returns
        // to grid form with exactly one.
        assertEquals(0, dividers.size());
        toggle.performClick();
        assertEquals(1, dividers.size());
    }

    @Test
    public void offlineHomeShowsNoNetworkPage() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity a = host(new HomeFragment());
        // Runs the work the fragment posted at start, including its network check.
        ShadowLooper.idleMainLooper();
        assertTrue(a.findViewById(R.id.rv_no_net).isShown());
    }
}
