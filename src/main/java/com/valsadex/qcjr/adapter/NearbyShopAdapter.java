/*
 * Builds the rows of a nearby-shop list: picture, name, address, distance from the user and a star
 * rating, plus tap areas for directions and for calling. getView fills a NearbyShopViewHolder only
 * for a new view and rebinds its views on each call. The map area gets a ShopDetailClickListener
 * and the right-hand area a PhoneClickListener, each bound to the row position. Both listeners
 * read shops, context and storeDetail from this adapter, which is why those fields are
 * package-visible. Distance is measured from the location passed to the constructor, which is
 * never reassigned afterwards.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseListAdapter;
import com.valsadex.qcjr.model.HotShopAndGoodsResultBean.ShopInfo;
import com.valsadex.qcjr.model.StoreDetaillBean;
import com.valsadex.qcjr.utils.LogUtils;

import java.util.ArrayList;
import com.valsadex.qcjr.network.RetrofitManager;

public class NearbyShopAdapter extends BaseListAdapter {

	/**
	 * The two click listeners also use this as their log tag.
	 */
	static final String TAG = NearbyShopAdapter.class.getSimpleName();
    private LatLng userLocation;
    /**
     * Rebuilt for each bound row; it only carries the current row's coordinates into the distance
     * call.
     */
    private LatLng shopLatLng;

    /**
     * One bean per adapter, filled by ShopDetailClickListener with the tapped shop's fields before
     * it is sent to the next screen.
     */
    StoreDetaillBean storeDetail = new StoreDetaillBean();
    Context context;
    ArrayList<ShopInfo> shops;

    public NearbyShopAdapter(ArrayList<ShopInfo> shops, Context context, LatLng latLng) {
        super(shops);
        this.context = context;
        this.shops = shops;
        this.userLocation = latLng;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        NearbyShopViewHolder viewHolder;
        if(view == null){
            viewHolder = new NearbyShopViewHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.homefragment_item_list, null,false);

            viewHolder.picture = (ImageView) view.findViewById(R.id.homefragment_leftpic_iv);
            viewHolder.name = (TextView) view.findViewById(R.id.homefragment_name_tv);
            viewHolder.address = (TextView) view.findViewById(R.id.homefragment_adress_tv);
            viewHolder.starNumText = (TextView) view.findViewById(R.id.startNum_tv);
            viewHolder.distanceText = (TextView) view.findViewById(R.id.distance_Tv);
            viewHolder.pic1 = (ImageView) view.findViewById(R.id.item_iv1);
            viewHolder.pic2 = (ImageView) view.findViewById(R.id.item_iv2);
            viewHolder.pic3 = (ImageView) view.findViewById(R.id.item_iv3);
            viewHolder.starImage1 = (ImageView) view.findViewById(R.id.item_iv4);
            viewHolder.starImage2 = (ImageView) view.findViewById(R.id.item_iv5);
            viewHolder.mapButton = (ImageView) view.findViewById(R.id.home_item_baiduMap);
            viewHolder.phoneButton = (ImageView) view.findViewById(R.id.home_item_phone);
            viewHolder.rightLayout = (RelativeLayout) view.findViewById(R.id.right_Rl);
            viewHolder.mapLayout = (RelativeLayout) view.findViewById(R.id.right_map_rl);

            view.setTag(viewHolder);
        }else{
            viewHolder = (NearbyShopViewHolder) view.getTag();
        }
        //load picture
        Glide.with(context).load(RetrofitManager.getRestUrl() + shops.get(position).shopImage)
                .error(R.drawable.pic_fail_load)
                .into(viewHolder.picture);
        viewHolder.name.setText(shops.get(position).shopName);


        //地址
        String area = shops.get(position).shopArea;
        String address = shops.get(position).shopAddress;
        // Null parts become empty strings, so the concatenation below never prints null.
        if(area == null) area = "";
        if(address == null) address = "";
        // An area stored as three semicolon-separated parts is joined without separators, e.g.
        // "P;C;D" becomes "PCD"; any other number of parts keeps its semicolons.
        if(area.contains(";")){
            String[] strings = area.split(";");
            if(strings.length == 3){
                area = strings[0] + strings[1] + strings[2];
            }
        }
        viewHolder.address.setText(area + address);
        //地图
        viewHolder.mapLayout.setOnClickListener(new ShopDetailClickListener(this,position));
        // LatLng takes latitude first, then longitude.
        shopLatLng = new LatLng(shops.get(position).shopLat,shops.get(position).shopLong);
        // Without a user location no distance can be computed, so the row shows the
        // location-failed text instead.
        if(userLocation != null){
             double distance = DistanceUtil.getDistance(userLocation, shopLatLng);
             // DistanceUtil returns metres. Distances of 1000 m or more are shown in kilometres
             // rounded with Math.rint, e.g. 2400 m gives 2.0km, and 2500 m also gives 2.0km
             // because rint rounds halves to the even number. Shorter distances show rounded
             // metres, e.g. 345.6 gives 346.0m; the .0 appears because a double is concatenated.
             if(distance >= 1000){
                 double rint = Math.rint(distance / 1000);
                 viewHolder.distanceText.setText(rint + "km");
             }else{
                 viewHolder.distanceText.setText(Math.rint(distance) + "m");
             }
        }else{
            LogUtils.log(TAG,"获取当前位置失败");
            viewHolder.distanceText.setText("定位失败");
        }
        //--电话
        viewHolder.rightLayout.setOnClickListener(new PhoneClickListener(this,position));
        //星星
        if(shops.get(position).starNum <= 3){
            // The rating chain maps values up to 3 (including 0) to 3.0 with two default star
            // images, 3.5 to half plus default, 4 to yellow plus default, 4.5 to yellow plus half
            // and 5 to two yellow. Only these values change the views; a value such as 3.7 matches
            // no branch and sets neither the text nor the images.
            viewHolder.starNumText.setText("3.0"); 
            viewHolder.starImage1.setImageResource(R.drawable.home_start_default);
            viewHolder.starImage2.setImageResource(R.drawable.home_start_default);
        }else if(shops.get(position).starNum == 3.5){
            viewHolder.starNumText.setText("3.5");
            viewHolder.starImage1.setImageResource(R.drawable.home_start_half);
            viewHolder.starImage2.setImageResource(R.drawable.home_start_default);
        }else if(shops.get(position).starNum == 4){
            viewHolder.starNumText.setText("4.0");
            viewHolder.starImage1.setImageResource(R.drawable.home_start_yellow);
            viewHolder.starImage2.setImageResource(R.drawable.home_start_default);
        }else if(shops.get(position).starNum == 4.5){
            viewHolder.starNumText.setText("4.5");
            viewHolder.starImage1.setImageResource(R.drawable.home_start_yellow);
            viewHolder.starImage2.setImageResource(R.drawable.home_start_half);
        }else if(shops.get(position).starNum == 5){
            viewHolder.starNumText.setText("5.0");
            viewHolder.starImage1.setImageResource(R.drawable.home_start_yellow);
            viewHolder.starImage2.setImageResource(R.drawable.home_start_yellow);
        }
        return view;
    }

    @Override
    public int getItemViewType(int position) {
       return position == 0 ? 0:1;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
