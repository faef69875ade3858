/*
 * Plans a route from the user to a shop and draws it on a Baidu map. The bus, walk and drive
 * buttons each start one RoutePlanSearch query between the two points of the intent's
 * BothLocationBean. The answer comes back to the matching result method, which checks it with
 * found(), fills or empties the route list and draws a line. The navi button initialises the
 * navigation engine when needed, then launches the navigator over the same points. The route and
 * routeOverlay fields hold what is drawn now.
 */
package com.valsadex.qcjr.activity;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.valsadex.qcjr.BaiduMap.RouteLineAdapter;
import com.valsadex.qcjr.BaiduMap.RouteOverlayBase;
import com.valsadex.qcjr.BaiduMap.RouteType;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.BothLocationBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 到店路线：公交、步行、驾车路线规划，并可开始导航
 */
public class ToTargetActivity extends BaseActivity implements View.OnClickListener, OnGetRoutePlanResultListener {
    public static List<Activity> activityList = new LinkedList<Activity>();
    String authResultMessage;
    boolean useCustomIcon = true;
    /**
     * The m-prefixed coordinates are the start and the shop-prefixed ones the destination; mCity
     * feeds the transit search and mAddrStr names the navigation start.
     */
    BothLocationBean currentLocation;
    MapView mapView;
    BaiduMap baiduMap;
    RoutePlanSearch routePlanSearch;
    /**
     * Line now drawn: found() clears it, and walking and driving results set it before showRoute
     * hands it to the overlay.
     */
    RouteLine route;
    RouteOverlayBase routeOverlay;
    /**
     * Latest successful result of each kind; a failed search keeps the previous one.
     */
    TransitRouteResult transitRouteResult;
    DrivingRouteResult drivingRouteResult;
    WalkingRouteLine walkingRouteLine;
    ListView routeListView;
    View walkDetailButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_target;
    }

    @Override
    protected void initListeners() {
        setActionBarTitle(getTitle().toString());
        // The starting intent must carry a BothLocationBean under "location", because every search
        // and the navigator read it.
        currentLocation = (BothLocationBean) getIntent().getSerializableExtra("location");
        mapView = (MapView) findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();
        routeListView = (ListView) findViewById(R.id.lv_route);
        walkDetailButton = findViewById(R.id.btn_walk_detail);
        walkDetailButton.setOnClickListener(new RouteDetailClickListener(this));
        ActivityClickDelegate delegate = new ActivityClickDelegate(this);
        findViewById(R.id.btn_bus).setOnClickListener(delegate);
        findViewById(R.id.btn_walk).setOnClickListener(delegate);
        findViewById(R.id.btn_drive).setOnClickListener(delegate);
        findViewById(R.id.btn_navi).setOnClickListener(delegate);
        routePlanSearch = RoutePlanSearch.newInstance();
        // Results arrive only through this listener, so it is set before initData issues the first
        // search.
        routePlanSearch.setOnGetRoutePlanResultListener(this);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // Opens on transit routes by running the bus branch of onClick.
        onClick(findViewById(R.id.btn_bus));
    }

    @Override
    public void onClick(View v) {
        // LatLng takes latitude first; both nodes are rebuilt on every click, the navi branch
        // included.
        PlanNode from = PlanNode.withLocation(new LatLng(currentLocation.mlatitude, currentLocation.mlongitude));
        PlanNode to = PlanNode.withLocation(new LatLng(currentLocation.shopLatitude, currentLocation.shopLongitude));
        switch (v.getId()) {
            case R.id.btn_bus:
                routePlanSearch.transitSearch(new TransitRoutePlanOption().from(from).city(currentLocation.mCity).to(to));
                break;
            case R.id.btn_walk:
                routePlanSearch.walkingSearch(new WalkingRoutePlanOption().from(from).to(to));
                break;
            case R.id.btn_drive:
                routePlanSearch.drivingSearch(new DrivingRoutePlanOption().from(from).to(to));
                break;
            case R.id.btn_navi:
                // Once the engine reports it is initialised, a press goes straight to
                // onNaviInitSuccess. Otherwise init is started with the external storage root, the
                // name "qcjr" and three callbacks built on this activity.
                if (BaiduNaviManager.getInstance().isNaviInited()) {
                    onNaviInitSuccess();
                } else {
                    BaiduNaviManager.getInstance().init(this, Environment.getExternalStorageDirectory().toString(), "qcjr",
                            new NaviInitCallback(this), new TtsMessageHandler(this), new TtsPlayStateCallback(this));
                }
                break;
        }
    }

    /**
     * 导航引擎初始化成功后，从我的位置导航到店铺
     */
    void onNaviInitSuccess() {
        // BNRoutePlanNode takes longitude before latitude, the reverse of LatLng in onClick; both
        // nodes are given as BD09LL.
        BNRoutePlanNode startNode = new BNRoutePlanNode(currentLocation.mlongitude, currentLocation.mlatitude,
                currentLocation.mAddrStr, null, BNRoutePlanNode.CoordinateType.BD09LL);
        BNRoutePlanNode endNode = new BNRoutePlanNode(currentLocation.shopLongitude, currentLocation.shopLatitude,
                null, null, BNRoutePlanNode.CoordinateType.BD09LL);
        List<BNRoutePlanNode> nodes = new ArrayList<BNRoutePlanNode>();
        nodes.add(startNode);
        nodes.add(endNode);
        BaiduNaviManager.getInstance().launchNavigator(this, nodes, 1, true, new RoutePlanCallback(this, startNode));
    }

    /**
     * 检索失败时提示，成功时清掉上一条路线
     */
    private boolean found(SearchResult result) {
        // A null or failed result only shows a toast, leaving the old route, list and drawing in
        // place.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return false;
        }
        // On success the old line and every map overlay are removed before the caller draws anew.
        route = null;
        baiduMap.clear();
        return true;
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        if (found(result)) {
            transitRouteResult = result;
            walkDetailButton.setVisibility(View.GONE);
            routeListView.setAdapter(new RouteLineAdapter(this, result.getRouteLines(), RouteType.TRANSIT_ROUTE));
            routeListView.setOnItemClickListener(new BusLineItemClickListener(this));
            // The first transit line is picked by calling
            // RouteItemClickListener.onRouteSelected(0) directly; later list picks go to
            // BusLineItemClickListener.
            new RouteItemClickListener(this).onRouteSelected(0);
        }
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        if (found(result)) {
            // Only the first walking line is used, so the list is emptied and the detail button
            // shown instead.
            walkingRouteLine = result.getRouteLines().get(0);
            route = walkingRouteLine;
            routeListView.setAdapter(null);
            walkDetailButton.setVisibility(View.VISIBLE);
            showRoute(new WalkStartEndOverlay(this, baiduMap));
        }
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (found(result)) {
            drivingRouteResult = result;
            // The first driving line is drawn at once, while the full list stays open for picking
            // another.
            route = result.getRouteLines().get(0);
            walkDetailButton.setVisibility(View.GONE);
            routeListView.setAdapter(new RouteLineAdapter(this, result.getRouteLines(), RouteType.DRIVING_ROUTE));
            routeListView.setOnItemClickListener(new DriveLineItemClickListener(this));
            showRoute(new StartEndRouteOverlay(this, baiduMap));
        }
    }

    /**
     * Callers set route first because setData reads it; the overlay also becomes the map's marker
     * click listener.
     */
    private void showRoute(RouteOverlayBase overlay) {
        baiduMap.setOnMarkerClickListener(overlay);
        routeOverlay = overlay;
        overlay.setData(route);
        overlay.addToMap();
        overlay.zoomToSpan();
    }

    @Override
    protected void onDestroy() {
        // The search and the map view are released before the superclass teardown.
        routePlanSearch.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }
}
