/*
 * Exercises the map screens through Robolectric: the route-to-shop screen with its list of nearby
 * shops, the route planner for bus, walk and drive, its step detail screen, and the place picker
 * used for a shop's address. Each test builds a screen from an intent shaped like the one its
 * caller passes, waits with TestBackend.waitFor for asynchronous search results, and reads started
 * intents or result intents from the activity shadow. Started activities are built by hand from
 * those intents to check what they show.
 */
package com.valsadex.qcjr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.valsadex.qcjr.BaiduMap.BNDemoGuideActivity;
import com.valsadex.qcjr.activity.BusLineDetailActivity;
import com.valsadex.qcjr.activity.HowToGoActivity;
import com.valsadex.qcjr.activity.ShopsSelectLocationActivity;
import com.valsadex.qcjr.activity.ToTargetActivity;
import com.valsadex.qcjr.model.BothLocationBean;
import com.valsadex.qcjr.model.NearByShopsBean.NearByShopsItem;
import com.valsadex.qcjr.model.StoreDetaillBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {

    /**
     * Every test below waits on TestBackend for its search results, so the backend is started
     * first.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /** Shop s1 of the stand-in backend, as StoreDetailActivity passes it; the device is at 34.75,113.66. */
    private static Intent howToGo(boolean allNearby) {
        // Shop s1 at 34.7766, 113.6866. The allNearby flag travels as "isShowAllnearbyShops" and
        // decides whether other nearby shops are listed too.
        StoreDetaillBean shop = new StoreDetaillBean();
        shop.shopId = "s1";
        shop.shopName = "金水茶铺";
        shop.shopAddress = "花园路8号";
        shop.shopArea = "金水区";
        shop.shopLat = 34.7766f;
        shop.shopLong = 113.6866f;
        return new Intent().putExtra("StoreDetaillBean", shop).putExtra("isShowAllnearbyShops", allNearby);
    }

    /**
     * Clicks a row by position with a null view, which the tested listeners accept. It returns the
     * next started intent, or null if the click started nothing.
     */
    private static Intent clickRow(Activity a, int listId, int row) {
        ListView list = (ListView) a.findViewById(listId);
        list.performItemClick(null, row, row);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void routeToShopListsNearbyShopsAndOpensRoutePlanning() {
        HowToGoActivity a = Robolectric.buildActivity(HowToGoActivity.class, howToGo(true)).setup().get();
        ListView list = (ListView) a.findViewById(R.id.lv_content);
        // More than one row means shops other than s1 have been added from the nearby search.
        TestBackend.waitFor(() -> list.getAdapter().getCount() > 1);
        int near = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String name = ((NearByShopsItem) list.getAdapter().getItem(i)).shopName;
            // A far-away shop must be filtered out of the list, not only sorted lower.
            assertTrue(name, !"文峰百货".equals(name)); // 150 km away
            if ("二七面馆".equals(name)) near = i;
        }
        assertTrue(near >= 0);
        // Row 0's view is passed back in as convertView for row 1, so a stale address would show
        // if an empty address were skipped instead of cleared.
        View row = list.getAdapter().getView(0, null, list);
        ((NearByShopsItem) list.getAdapter().getItem(1)).shopAddress = ""; // a row reused for a shop with no address
        assertEquals("", ((TextView) list.getAdapter().getView(1, row, list).findViewById(R.id.tv_mark_detail)).getText().toString());
        Intent next = clickRow(a, R.id.lv_content, near);
        assertEquals(ToTargetActivity.class.getName(), next.getComponent().getClassName());
        // The destination is the clicked shop (34.728, 113.64), not s1 from the intent, and the
        // start is the device's latitude, 34.75.
        BothLocationBean location = (BothLocationBean) next.getSerializableExtra("location");
        assertEquals(34.75, location.mlatitude, 1e-6);
        assertEquals(34.728, location.shopLatitude, 1e-4);
        assertEquals(113.64, location.shopLongitude, 1e-4);
    }

    @Test
    public void shopRowDoesNothingBeforeTheFirstLocationFix() {
        ActivityController<HowToGoActivity> c = Robolectric.buildActivity(HowToGoActivity.class, howToGo(false)).create();
        // Before start and resume there is no location fix, so clicking a row starts nothing.
        assertNull(clickRow(c.get(), R.id.lv_content, 0));
        c.start().resume().visible();
        assertEquals(ToTargetActivity.class.getName(), clickRow(c.get(), R.id.lv_content, 0).getComponent().getClassName());
    }

    private static ToTargetActivity toTarget() {
        // Start at the device position and end at the "二七面馆" coordinates used in the test above.
        BothLocationBean location = new BothLocationBean();
        location.mlatitude = 34.75;
        location.mlongitude = 113.66;
        location.shopLatitude = 34.728;
        location.shopLongitude = 113.64;
        ToTargetActivity a = Robolectric.buildActivity(ToTargetActivity.class, new Intent().putExtra("location", location)).setup().get();
        // The route list only gets an adapter when the planned routes arrive.
        TestBackend.waitFor(() -> ((ListView) a.findViewById(R.id.lv_route)).getAdapter() != null);
        return a;
    }

    @Test
    public void planBusRouteAndStartNavigation() {
        ToTargetActivity a = toTarget();
        ListView list = (ListView) a.findViewById(R.id.lv_route);
        View row = list.getAdapter().getView(0, null, list);
        // The first route's distance label begins with "距离3.0", the distance of that planned
        // route.
        assertTrue(((TextView) row.findViewById(R.id.dis)).getText().toString().startsWith("距离3.0"));
        a.findViewById(R.id.btn_navi).performClick();
        // Navigation starts asynchronously, so the test waits for an intent to appear before
        // taking it.
        TestBackend.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent guide = shadowOf(a).getNextStartedActivity();
        assertEquals(BNDemoGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(guide.getExtras().containsKey("routePlanNode"));
    }

    @Test
    public void routeStepsOfBusWalkAndDriveLines() {
        ToTargetActivity a = toTarget();
        // The default mode is bus, so row 0 opens the steps of the first bus line.
        assertStep(clickRow(a, R.id.lv_route, 0), "乘车");
        a.findViewById(R.id.btn_walk).performClick();
        View detail = a.findViewById(R.id.btn_walk_detail);
        // Walking has no route list; its detail button only becomes visible once a walking route
        // has been found.
        TestBackend.waitFor(() -> detail.getVisibility() == View.VISIBLE);
        detail.performClick();
        assertStep(shadowOf(a).getNextStartedActivity(), "步行");
        a.findViewById(R.id.btn_drive).performClick();
        // Switching to driving hides the walking detail button again and fills the route list.
        TestBackend.waitFor(() -> detail.getVisibility() == View.GONE);
        Intent drive = clickRow(a, R.id.lv_route, 0);
        assertEquals("线路1", drive.getStringExtra("car_title"));
        assertStep(drive, "驾车");
    }

    private static void assertStep(Intent intent, String step) {
        // Every mode's detail screen is checked the same way: two steps, the second beginning with
        // the mode's word, and a non-empty summary.
        BusLineDetailActivity d = Robolectric.buildActivity(BusLineDetailActivity.class, intent).setup().get();
        ListView steps = (ListView) d.findViewById(R.id.lv_detail_allStep);
        assertEquals(2, steps.getAdapter().getCount());
        View row = steps.getAdapter().getView(1, null, steps);
        assertTrue(((TextView) row.findViewById(R.id.tv_content)).getText().toString().startsWith(step));
        assertTrue(((TextView) d.findViewById(R.id.tv_des)).getText().length() > 0);
    }

    /** The map as the shop address field opens it for a region picked in the wheels; the device is in 郑州. */
    private static ShopsSelectLocationActivity selectLocation(String province, String city, String area) {
        // The region comes from the "Province", "City" and "Area" extras. The device is elsewhere,
        // so the nearby list shows the chosen region rather than the device's position.
        Intent i = new Intent().putExtra("Province", province).putExtra("City", city).putExtra("Area", area);
        ShopsSelectLocationActivity a = Robolectric.buildActivity(ShopsSelectLocationActivity.class, i).setup().get();
        ListView list = (ListView) a.findViewById(R.id.lv_location_nearby);
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return a;
    }

    private static PoiInfo poi(Activity a) {
        return (PoiInfo) ((ListView) a.findViewById(R.id.lv_location_nearby)).getAdapter().getItem(0);
    }

    /**
     * The right button returns the selection with result code 1001, and its intent carries the
     * address and coordinates.
     */
    private static Intent finishPick(Activity a) {
        a.findViewById(R.id.ib_right).performClick();
        assertEquals(1001, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent();
    }

    @Test
    public void pickNearbyPlaceReturnsIt() {
        ShopsSelectLocationActivity a = selectLocation("福建省", "厦门市", "湖里区");
        assertEquals("SM城市广场", poi(a).name);
        clickRow(a, R.id.lv_location_nearby, 0);
        Intent result = finishPick(a);
        // The returned address joins the place's street and name.
        assertEquals("嘉禾路SM城市广场", result.getStringExtra("endAddress"));
        assertEquals(24.503f, result.getFloatExtra("endLatitude", 0), 1e-4);
        assertEquals(118.129f, result.getFloatExtra("endlongitude", 0), 1e-4);
    }

    @Test
    public void movingTheMapAndKeywordSearchPickNewPlaces() {
        ShopsSelectLocationActivity a = selectLocation("河南省", "郑州市", "金水区");
        assertEquals("河南省人民医院", poi(a).name);
        ((MapView) a.findViewById(R.id.bmapView)).getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(34.745, 113.657)));
        TestBackend.waitFor(() -> "郑州火车站".equals(poi(a).name));
        EditText search = (EditText) a.findViewById(R.id.et_search);
        // A blank query is ignored: the list keeps the results of the map move.
        search.setText("   ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertEquals("郑州火车站", poi(a).name); // an empty search changes nothing
        // A query with no results shows a toast and leaves the list as it was.
        search.setText("没有这个地方");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.waitFor(() -> "未找到结果".equals(ShadowToast.getTextOfLatestToast()));
        search.setText("博物院");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.waitFor(() -> "河南博物院".equals(poi(a).name));
        Intent result = finishPick(a);
        assertEquals("农业路河南博物院", result.getStringExtra("endAddress"));
        // The result carries the place found by the last keyword search, not the first place found
        // by the map.
        assertEquals(34.787f, result.getFloatExtra("endLatitude", 0), 1e-4);
    }
}
