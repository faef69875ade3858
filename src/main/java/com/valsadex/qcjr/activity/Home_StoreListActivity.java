/*
 * Lists the shops for the category id passed as "cataId", with pull-to-refresh and paged load-more
 * on one reused HotShopAndGoodsBean. onRefresh resets the query to page 0 and sends it with
 * HotShopStateAction and HotShopSubscriber; onLoadMore moves to the next page and uses
 * MoreShopSubscriber. isLoadingMore records which of the two ran last and steers initData. A Baidu
 * LocationClient is started again on each initData call and released in onDestroy.
 */
package com.valsadex.qcjr.activity;

import android.view.View;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.NearbyShopAdapter;
import com.valsadex.qcjr.base.BasePullToRrefreshActivity;
import com.valsadex.qcjr.model.HotShopAndGoodsBean;
import com.valsadex.qcjr.model.HotShopAndGoodsResultBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.pulltorefreshAllView.PullableListView;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.view.Common_Other_Page;

import java.util.ArrayList;

public class Home_StoreListActivity extends BasePullToRrefreshActivity {
    PullableListView storeListView;
    View contentLayout;
    Common_Other_Page emptyPage;
    NearbyShopAdapter storeAdapter;
    /**
     * The shared query. onLoadMore changes only page, pageCount and searchType, so categoryId and
     * sortType come from the last refresh.
     */
    HotShopAndGoodsBean requestBean=new HotShopAndGoodsBean();
    private String cateId;
    LatLng location=null;
    ArrayList<HotShopAndGoodsResultBean.ShopInfo> shops=new ArrayList<HotShopAndGoodsResultBean.ShopInfo>();
    /**
     * Set true by onLoadMore and false by onRefresh; initData reads it to choose between finishing
     * a load-more and calling the base initData.
     */
    private boolean isLoadingMore=false;
    private LocationClient locationClient;
    private HomeLocationListener locationListener=new HomeLocationListener(this);
    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_storelist;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        setActionBarTitle("店铺列表");
        cateId=getIntent().getStringExtra("cataId");
        LogUtils.log("Home_StoreListActivity", "要传的cateId："+cateId);
        emptyPage=(Common_Other_Page) findViewById(R.id.storelist_view_other_root);
        // Starts in the loading state; the no-data text and icon are only registered here.
        emptyPage.showLoading();
        emptyPage.setNoDataContent("该分类暂无店铺", R.drawable.icon_shop_nodata);
        // Taps on the placeholder page go to NoNetworkRefreshListener.
        emptyPage.setOnClickListener(new NoNetworkRefreshListener(this));
        storeListView=(PullableListView) findViewById(R.id.lv_content);
        contentLayout=findViewById(R.id.ll_content);



    }

    @Override
    protected void initData() {
        // Every initData call restarts location; startLocation releases the previous client first.
        startLocation();
        if(isLoadingMore){
            emptyPage.hideAll();
            contentLayout.setVisibility(View.VISIBLE);
            // With the placeholder hidden and the content shown, the base class is told that the
            // load-more succeeded.
            loadMoreSucceeded();
        }else{
            super.initData();
        }
    }

    @Override
    protected void onRefresh(){
        isLoadingMore=false;
        // With no network, the no-network page replaces the list and the refresh is reported as
        // failed.
        if(!NetworkUtils.isNetworkAvailable()){
            emptyPage.showNoNet();
            contentLayout.setVisibility(View.INVISIBLE);
            refreshFailed();

        }else{
            //拼接参数
            requestBean.categoryId=cateId;
            // The query asks for page 0 at 10 shops per page, with sortType 1 and searchType 1.
            requestBean.sortType=1;
            requestBean.page=0;
            requestBean.pageCount=10;
            requestBean.searchType=1;

            LogUtils.log("Home_StoreListActivity", "下拉入参：" + new com.google.gson.Gson().toJson(requestBean));
            RetrofitManager.getInstance().getHotShopAndGoods(requestBean)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(new HotShopStateAction(this))//这个是正常的状态
                    .subscribe(new HotShopSubscriber(this));//这个是数据
        }

    }

    @Override
    protected void onLoadMore(){
        isLoadingMore=true;
        if(!NetworkUtils.isNetworkAvailable()){
            // An offline load-more shows the no-network page but, unlike onRefresh, leaves
            // contentLayout as it is.
            emptyPage.showNoNet();
            loadMoreFailed();

        }else{
            //拼接参数
            requestBean.page+=1;
            requestBean.pageCount=10;
            requestBean.searchType=1;
            RetrofitManager.getInstance().getHotShopAndGoods(requestBean)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new MoreShopSubscriber(this));
        }
    }


    /**
     * 启动定位
     */
    public void startLocation(){
        // a client started earlier is released before the new one starts
        if(locationClient!=null){
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        locationClient = new LocationClient( this);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll asks Baidu for coordinates as latitude/longitude in its BD-09 system.
        option.setCoorType("bd09ll");
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * 销毁定位
     */
    @Override
    public void onDestroy(){
        // The listener is removed before the client is stopped, and the field is cleared
        // afterwards.
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();//释放定位
        locationClient=null;
        super.onDestroy();


    }
}
