/*
 * Shows one shop on a Baidu map, tracks the device location, and offers both a route to the shop
 * and a search for shops near a point. initListeners reads the StoreDetaillBean extra and finds
 * the map and the list. It then starts a LocationClient and, when a shop was passed, centers the
 * map on the shop and asks a GeoCoder to reverse-geocode its position; the answer arrives in
 * onGetReverseGeoCodeResult, which places the shop marker. initData fills the list with a single
 * entry built from the shop and wires up item and marker clicks. The map view follows the
 * activity's pause, resume and destroy.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.RouteStepAdapter;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.BothLocationBean;
import com.valsadex.qcjr.model.NearByInputBean;
import com.valsadex.qcjr.model.NearByShopsBean;
import com.valsadex.qcjr.model.StoreDetaillBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.LogUtils;

import java.util.ArrayList;

public class HowToGoActivity extends BaseActivity implements OnGetGeoCoderResultListener {
    MapView mapView;
    BaiduMap baiduMap;
    private LatLng shopLatLng;
    StoreDetaillBean shopBean;
    /**
     * Taken from the intent bean; they stay 0 when no bean was passed.
     */
    double shopLatitude,shopLongitude;
    /**
     * Device coordinates, which stay 0 until assigned; navigateToTarget treats 0 as unknown.
     */
    double myLatitude,myLongitude;
    boolean firstLocate=true;
    LocationClient locationClient;
    public RouteLocationListener locationListener=new RouteLocationListener(this);
    ListView nearbyListView;
    RouteStepAdapter nearbyAdapter;
    InfoWindow infoWindow;
    String myAddress;
    String city;
    String province;
    Boolean showAllNearby;
    double addressLat;
    double addressLong;
    String district;
    /**
     * 百度地图默认样式的地标的图片，这里指定它为我们的自定义图标
     */
    BitmapDescriptor markerIcon = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_gcoding);

    /**
     * Created only when a shop bean exists, hence the null check in onDestroy.
     */
    private GeoCoder geoCoder = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_how_to_go;
    }

    @Override
    protected void initListeners() {
        // initIntentData has to run before initLocation, which uses the baiduMap and shopBean set
        // there.
        setActionBarTitle(getTitle().toString());
        initIntentData();
        initLocation();
    }


    /**
     * The views are looked up in initIntentData instead.
     */
    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // Without a shop bean no adapter is set, yet the click listeners below are still attached.
        if(shopBean!=null){
            // The adapter is built once; later calls only notify it.
            if(nearbyAdapter==null){
                ArrayList<NearByShopsBean.NearByShopsItem> shops =new ArrayList<NearByShopsBean.NearByShopsItem>();
                // Copies the shop's fields into the item type that RouteStepAdapter takes, giving
                // a one-row list.
                NearByShopsBean.NearByShopsItem shopsItem=new NearByShopsBean.NearByShopsItem();
                shopsItem.shopAddress=shopBean.shopAddress;
                shopsItem.shopName=shopBean.shopName;
                shopsItem.shopLat=shopBean.shopLat;
                shopsItem.shopLong=shopBean.shopLong;
                shopsItem.shopArea=shopBean.shopArea;
                shopsItem.shopId=shopBean.shopId;

                shops.add(shopsItem);
                nearbyAdapter=new RouteStepAdapter(shops ,HowToGoActivity.this);
                nearbyListView.setAdapter(nearbyAdapter);
            }
            nearbyAdapter.notifyDataSetChanged();
        }

        // Relies on nearbyListView and baiduMap having been found in initIntentData.
        nearbyListView.setOnItemClickListener(new NearbyShopItemClickListener(this));

        baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));
    }



    /**
     * 获取intent 上传递的数据 （跳转当前的时候，需要传递StoreDetaillBean实体 ）
     * 同时提示是否要显示全部附近的店铺地图状态
     */
    private void initIntentData(){
        // getExtras() must not be null here; getBoolean returns false when the flag is absent.
        shopBean=(StoreDetaillBean) getIntent().getExtras().getSerializable("StoreDetaillBean");
        showAllNearby=getIntent().getExtras().getBoolean("isShowAllnearbyShops");
        LogUtils.log("HowToGoActivity", " shopBean " + new com.google.gson.Gson().toJson(shopBean));
        if(shopBean!=null){
            shopLatitude=shopBean.shopLat;
            shopLongitude=shopBean.shopLong;
        }
        mapView = (MapView) findViewById(R.id.bmapView);
        nearbyListView=(ListView) findViewById(R.id.lv_content);
        baiduMap = mapView.getMap();
    }

    /**
     * 跳转到导航页面
     */
    final void navigateToTarget(){
        // 0 stands for an unknown coordinate, so navigation starts only when both ends are set; a
        // real coordinate of exactly 0 also blocks it.
        if(myLatitude!=0&&myLongitude!=0&&shopLatitude!=0&&shopLongitude!=0){
            BothLocationBean  location=new BothLocationBean();
            location.mlatitude=myLatitude;
            location.mlongitude=myLongitude;
            location.shopLatitude=shopLatitude;
            location.shopLongitude=shopLongitude;
            location.mAddrStr=myAddress;
            location.mCity=city;
            location.mPrivince=province;
            LogUtils.log("HowToGoActivity","BothLocationBean  "+new com.google.gson.Gson().toJson(location));
            // ToTargetActivity receives both ends plus the address, city and province in the
            // "location" extra.
            Intent intent=new Intent(HowToGoActivity.this,ToTargetActivity.class);
            intent.putExtra("location",location);
            startActivity(intent);
        }else{
            // Logs the four coordinates, so it is visible which one is still 0.
            LogUtils.log("HowToGoActivity",myLatitude+"  "+myLongitude+"  "+shopLatitude+"  "+shopLongitude+"  ");
        }
    }

    /**
     * 查询附近店铺
     */
    final void searchNearbyShops(){
        //将地图移动到搜索位置
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(addressLat, addressLong)));
        // The coordinates are sent as strings built by concatenation; for example, 31.2 becomes
        // "31.2".
        NearByInputBean inputBean=new NearByInputBean();
        inputBean.addressLat=""+addressLat;
        inputBean.addressLong=""+addressLong;
        LogUtils.log("HowToGoActivity", " 入参     " + new com.google.gson.Gson().toJson(inputBean));
        // The response is handled by NearbyShopsSubscriber on the main thread.
        RetrofitManager.getInstance().getNearByShops(inputBean).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new NearbyShopsSubscriber(this));
    }


    /**
     * 地图定位
     */
    private void initLocation() {
        //启动定位
        baiduMap.setMyLocationEnabled(true);
        //定位初始化
        locationClient=new LocationClient(this);
        // 注册监听函数
        locationClient.registerLocationListener(locationListener);
        //配置定位
        LocationClientOption option = new LocationClientOption();

        // 打开GPS
        option.setOpenGps(true);
        // 设置坐标类型
        option.setCoorType("bd09ll");

        // 设置需要地址信息
        option.setIsNeedAddress(true);

        //设置需要地址描述信息
        option.setIsNeedLocationDescribe(true);

        //设置需要返回设备所处的海拔高度
        option.setIsNeedAltitude(true);
        //设置定位模式为高精度模式
         option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //设置需要返回周边POI列表
         option.setIsNeedLocationPoiList(true);

        locationClient.setLocOption(option);

        // 启动定位
        locationClient.start();
        // Reverse geocoding is requested only when there is a shop; the map is already centered on
        // the shop before the answer comes back.
        if(shopBean!=null){
            shopLatLng = new LatLng(shopBean.
                shopLat, shopBean.shopLong);
            //将地图中心移动到店铺位置
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(shopLatLng));
            //反地理编码后标出店铺
            geoCoder = GeoCoder.newInstance();
            // This activity receives both geocoder callbacks.
            geoCoder.setOnGetGeoCodeResultListener(this);
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(shopLatLng));
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: location layer off, map view destroyed, icon recycled, geocoder and
        // location client released, then the base onDestroy.
        baiduMap.setMyLocationEnabled(false);// 关闭定位图层
        mapView.onDestroy();//销毁地图视图
        markerIcon.recycle();//释放自定义图标图片数据
        if (geoCoder!=null){
            geoCoder.destroy();//销毁地理编码
        }
        locationClient.unRegisterLocationListener(locationListener);//销毁定位
        locationClient.stop();//释放定位
        locationClient=null;
        super.onDestroy();
    }

    /**
     * 地理编码   根据地名 搜索地址的方法
     * @param geoCodeResult
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // Forward result: on null or any error code a toast is shown, otherwise the map is
        // centered on the point found.
        if (geoCodeResult==null||geoCodeResult.error!= SearchResult.ERRORNO.NO_ERROR){
            //抱歉，未能找到结果
            Toast.makeText(HowToGoActivity.this,"抱歉，未能找到结果",Toast.LENGTH_LONG).show();
        } else {
            //将地图移动到搜索位置
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(geoCodeResult.getLocation()));
        }
    }

    /**
     * 反地理编码  根据经纬度搜索 地址信息
     * @param reverseGeoCodeResult
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // Reached only after the request from initLocation, so shopBean is set; null or error
        // results just show a toast.
        if (reverseGeoCodeResult==null||reverseGeoCodeResult.error!= SearchResult.ERRORNO.NO_ERROR){
            //抱歉，未能找到结果
            Toast.makeText(HowToGoActivity.this,"抱歉，未能找到结果",Toast.LENGTH_LONG).show();
        } else {
            //显示定位地点的数据
            LatLng latLng =new LatLng(shopBean.shopLat, shopBean.shopLong);
            // The marker uses the shop bean's coordinates, not the geocoder's. Its "des" extra
            // joins shopArea, with every ';' removed, and shopAddress; for example "A;B;" and "12
            // Road" give "AB12 Road".
            Bundle bundle = new Bundle();
            bundle.putString("des", shopBean.shopArea.replace(";", "")+shopBean.shopAddress);
            // The marker also carries zIndex 5 and shopName as its title.
            MarkerOptions options = new MarkerOptions().position(latLng).icon(markerIcon).zIndex(5).title(shopBean.shopName).extraInfo(bundle);
            Marker marker = (Marker) baiduMap.addOverlay(options);
            //将地图移动到搜索位置
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(reverseGeoCodeResult.getLocation()));
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();//activity生命周期
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();//activity生命周期
    }
}
