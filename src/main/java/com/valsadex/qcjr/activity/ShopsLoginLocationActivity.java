/*
 * Opens a Baidu map with the action bar hidden and, after initialising the SDK, geocodes the area
 * name within the city passed in the intent extras. The activity registers itself as the GeoCoder
 * listener, so the lookup's result arrives in onGetGeoCodeResult on this class. The map view's
 * pause, resume and destroy calls are forwarded from the activity lifecycle, and the geocoder is
 * released in onDestroy.
 */
package com.valsadex.qcjr.activity;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopsLoginLocationActivity extends BaseActivity implements OnGetGeoCoderResultListener {
    
    private EditText searchEdit;//搜索条件
    private RelativeLayout mapContent;
    private List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
    BaiduMap baiduMap;//百度地图对象
    boolean firstLoad = true;
    private String province; // 省
    private String city;//  市
    private String area;//区域
    GeoCoder geoCoder = null;
    MapView mapView; // 地图控件

    private ListView nearbyListView; // 显示附近地点
    private List<SuggestionResult.SuggestionInfo> nearbySuggestions = new ArrayList<>();
    private int nearbyPage = 0; // 从0开始

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shops_selectlocation;
    }

    @Override
    protected void initListeners() {
        hideActionBar();
        SDKInitializer.initialize(getApplicationContext()); //使用地图sdk前需先初始化
        // getExtras() must be non-null here; a missing key just yields a null string, and only
        // city and area feed the geocode request.
        province = getIntent().getExtras().getString("Province");//获取传入的省
        city = getIntent().getExtras().getString("City");//获取传入的市
        area = getIntent().getExtras().getString("Area");//获取传入的区域

        nearbyListView = (ListView) findViewById(R.id.lv_location_nearby);
        mapContent = (RelativeLayout) findViewById(R.id.rv_mapContent);
        searchEdit = (EditText) findViewById(R.id.et_search);
        //获取地图控件引用
        mapView = (MapView) findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();
        // The listener is registered before the request is sent, so the reply has a receiver when
        // it arrives.
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        // The lookup is asynchronous, so initListeners returns before any result reaches
        // onGetGeoCodeResult.
        geoCoder.geocode(new GeoCodeOption().city(city).address(area));
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onPause() {
        // MapView follows the activity lifecycle through these forwarded calls, and it is paused
        // before the activity's own onPause.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        // Both the map view and the geocoder are released before super.onDestroy; the geocoder
        // exists only once initListeners has run.
        geoCoder.destroy();
        super.onDestroy();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }
}
