/*
 * Opens HowToGoActivity for the nearby shop at a fixed row position. It passes that shop's
 * coordinates, name, address, id and area in a StoreDetaillBean extra, along with a false
 * isShowAllnearbyShops flag.
 */
package com.valsadex.qcjr.adapter;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.valsadex.qcjr.activity.HowToGoActivity;
import com.valsadex.qcjr.utils.LogUtils;

class ShopDetailClickListener implements View.OnClickListener{
    final NearbyShopAdapter adapter;
    final int position;
    ShopDetailClickListener(NearbyShopAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        //传递经纬度
        Intent intent = new Intent(adapter.context,HowToGoActivity.class);
        // The fields are copied into the adapter's single storeDetail object, so all listeners of
        // that adapter write to the same bean and it holds whichever shop was tapped last.
        adapter.storeDetail.shopLong = adapter.shops.get(position).shopLong;
        adapter.storeDetail.shopLat = adapter.shops.get(position).shopLat;
        adapter.storeDetail.shopName = adapter.shops.get(position).shopName;
        adapter.storeDetail.shopAddress = adapter.shops.get(position).shopAddress;
        adapter.storeDetail.shopId = adapter.shops.get(position).shopId;
        adapter.storeDetail.shopArea = adapter.shops.get(position).shopArea;
        // Logs the filled bean as JSON before it is sent.
        LogUtils.log(NearbyShopAdapter.TAG,new Gson().toJson(adapter.storeDetail));
        intent.putExtra("StoreDetaillBean",adapter.storeDetail);
        // Extras are looked up by key, so these two strings must match on the receiving side.
        intent.putExtra("isShowAllnearbyShops",false);
        adapter.context.startActivity(intent);
    }
}
