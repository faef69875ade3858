/*
 * Lists shops via pull-to-refresh paging while Baidu location runs alongside. Pull-down resets the
 * shared `requestBean` to page 0, and load-more increments its page, so both requests share one
 * paging state. Pull-down results pass through `ShopListEmptyCallback` before
 * `ShopListPullDownCallback`; load-more results go straight to `ShopListPullUpCallback`. A
 * `loading` flag records whether the last action was load-more, and `initData` uses it to decide
 * whether to restart a refresh. The location client is created in `initData` and released in
 * `onDestroy`.
 */
package com.valsadex.qcjr.activity;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.NearbyShopAdapter;
import com.valsadex.qcjr.base.BasePullToRrefreshActivity;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.model.HotShopAndGoodsBean;
import com.valsadex.qcjr.model.HotShopAndGoodsResultBean;
import com.valsadex.qcjr.pulltorefreshAllView.PullableListView;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.view.Common_Other_Page;

import java.util.ArrayList;

/**
 * 店铺列表的activity
 */
public class StoreListActivity extends BasePullToRrefreshActivity {

    //原生listView
    PullableListView listView;
    View contentLayout;
    NearbyShopAdapter shopAdapter;
    //页面状态取值判断
    Common_Other_Page emptyPage;
    //页面请求参数
    HotShopAndGoodsBean requestBean = new HotShopAndGoodsBean();
    //店铺列表数据
    ArrayList<HotShopAndGoodsResultBean.ShopInfo> shopList = new ArrayList<>();
    //定位记录经纬度
    LatLng location = null;
    private LocationClient locationClient;
    /**
     * Set to true by onLoadMore and to false by onRefresh.
     */
    private boolean loading = false;
    /**
     * Built when the field is initialised, so the same listener instance is registered in
     * startLocation and unregistered in onDestroy.
     */
    private StoreLocationListener locationListener = new StoreLocationListener(this);


    private void logScreenInfo(){
        WindowManager wm = getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        StringBuilder sb = new StringBuilder();
        sb.append("屏幕宽度:");
        sb.append(metrics.widthPixels);
        sb.append("屏幕高度：");
        sb.append(metrics.heightPixels);
        sb.append("屏幕密度:");
        sb.append(metrics.density);
        sb.append("屏幕密度DPI:");
        sb.append(metrics.densityDpi);

        LogUtils.log("Home_StoreListActivity", sb.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_storelist;
    }

    @Override
    protected void initListeners() {
        // Logs width, height, density and DPI under one tag before any layout work.
        logScreenInfo();
        //下拉刷新的初始化视图
        super.initListeners();

        setActionBarTitle("店铺列表");

        //搜索传递过来的店铺名称
        String soreKey = getIntent().getStringExtra("soreKey");
        // The length test is always true once the key is non-null, so an empty key is also stored
        // as the search key.
        if(soreKey!=null && soreKey.length()>=0){
            requestBean.key = soreKey;
            LogUtils.log("Home_StoreListActivity", "搜索传来的数据:"+soreKey);
        }
        //状态页获取
        emptyPage = (Common_Other_Page)findViewById(R.id.storelist_view_other_root);
        //默认先隐藏
        emptyPage.hideAll();
        // Sets the text and icon shown when a search returns no shops; the page stays hidden until
        // a state is shown.
        emptyPage.setNoDataContent("您搜索的店铺不存在", R.drawable.icon_shop_nodata);
        // Tapping the status page is handled by StoreListRefreshListener.
        emptyPage.setOnClickListener(new StoreListRefreshListener(this));
        //获取原生ListView
        listView = (PullableListView)findViewById(R.id.lv_content);
        contentLayout = findViewById(R.id.ll_content);
    }

    @Override
    protected void initData() {
        //获取当前定位坐标
        startLocation();
        // After a load-more, re-entering initData ends the refresh as failed with the content
        // visible, instead of starting a new pull-down.
        if(loading){
            emptyPage.hideAll();
            contentLayout.setVisibility(View.VISIBLE);
            this.refreshFailed();
        } else {
            super.initData();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    protected void onRefresh() {
        loading = false;

        // With no network, the no-net page replaces the list. INVISIBLE keeps the content's layout
        // space, and the refresh is ended as failed so the spinner stops.
        if (!NetworkUtils.isNetworkAvailable()) {
            emptyPage.showNoNet();
            contentLayout.setVisibility(View.INVISIBLE);
            refreshFailed();
            return;
        }

        requestBean.sortType = 1;
        // Every pull-down restarts at page 0 with 10 items per page.
        requestBean.page = 0;
        requestBean.pageCount = 10;
        requestBean.searchType = 1;

        LogUtils.log("Home_StoreListActivity", "下拉入参："+new com.google.gson.Gson().toJson(requestBean));
        // The empty-result check runs in doOnNext before the pull-down subscriber sees each
        // response.
        RetrofitManager.getInstance().getHotShopAndGoods(requestBean).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(new ShopListEmptyCallback(this))
                .subscribe(new ShopListPullDownCallback(this));
    }

    /**
     * 上拉加载
     */
    @Override
    protected void onLoadMore() {
        loading = true;

        // This returns before the page increment, so a load-more that fails for lack of network
        // does not skip a page.
        if (!NetworkUtils.isNetworkAvailable()) {
            emptyPage.showNoNet();
            loadMoreFailed();
            return;
        }
        //页码加一
        requestBean.page += 1;
        requestBean.pageCount = 10;
        requestBean.searchType = 1;

        RetrofitManager.getInstance().getHotShopAndGoods(requestBean).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ShopListPullUpCallback(this));

    }

    /**
     * 开始百度地图定位
     */
    public void startLocation(){

        // Each call creates a new client, registers the shared listener and starts with GPS
        // enabled and bd09ll coordinates.
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        locationClient.setLocOption(option);
        locationClient.start();
    }

    @Override
    public void onDestroy() {
        //销毁定位相关的
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        locationClient = null;
        super.onDestroy();
    }

}
