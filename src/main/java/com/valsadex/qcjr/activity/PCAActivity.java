/*
 * Loads a flat list of region items through RetrofitManager, and buildRegionIndex turns such a
 * list into a three-level index. Items with no parentCode become provinces. Items whose parentCode
 * equals a province's codeValue become its cities, and items whose parentCode equals a city's
 * codeValue become its districts. The index is held in provinces, citiesByProvince and
 * districtsByCity. The request is sent in initViews on the io scheduler, with the result delivered
 * on the main thread to PcaLoadSubscriber.
 */
package com.valsadex.qcjr.activity;

import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.PrivenceAndCityAndAreaBean;
import com.valsadex.qcjr.model.PrivenceCityAreaInputBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * PCA= province,city,area
 * 省市区
 *
 * */
public class PCAActivity extends BaseActivity {

    /**
     * Top-level items, kept in the order they appear in the response.
     */
    private PrivenceAndCityAndAreaBean.Item[] provinces;

    /**
     * Keyed by a province's codeValue. Provinces with no children get no entry, so a lookup can
     * return null.
     */
    private Map<String,PrivenceAndCityAndAreaBean.Item[]> citiesByProvince = new HashMap<>();
    /**
     * Keyed by a city's codeValue and holding that city's districts. Cities without children get
     * no entry.
     */
    private Map<String,PrivenceAndCityAndAreaBean.Item[]> districtsByCity = new HashMap<>();

    /**
     * Each level rescans every item, so the work grows with the item count times the number of
     * parents. Example: items A (no parent), B (parent A) and C (parent B) give provinces [A],
     * A→[B] and B→[C]. bean.items must be non-null, and so must each province's and city's
     * codeValue, because equals is called on it.
     */
    void buildRegionIndex(PrivenceAndCityAndAreaBean bean) {
        ArrayList<PrivenceAndCityAndAreaBean.Item> list = new ArrayList<PrivenceAndCityAndAreaBean.Item>();
        for(int i=0;i< bean.items.size();i++){
            if( bean.items.get(i).parentCode == null){
                list.add(bean.items.get(i));
            }
        }
        provinces = new PrivenceAndCityAndAreaBean.Item[list.size()];
        list.toArray(provinces);
        LogUtils.log("PCAActivity", "几个省？    " + provinces.length+"   " + new com.google.gson.Gson().toJson(provinces));
        for(int i=0;i<provinces.length;i++){
            ArrayList<PrivenceAndCityAndAreaBean.Item> lis = new ArrayList<>();
            for(int j=0;j<bean.items.size();j++){
                if(provinces[i].codeValue.equals(bean.items.get(j).parentCode)){
                    lis.add(bean.items.get(j));
                    LogUtils.log("PCAActivity",provinces[i].codeName +" : "+bean.items.get(j).codeName);
                }
            }
            if(lis == null || lis.size() == 0){
                continue;
            } else {
                PrivenceAndCityAndAreaBean.Item[] cities = new PrivenceAndCityAndAreaBean.Item[lis.size()];
                lis.toArray(cities);
                citiesByProvince.put(provinces[i].codeValue,cities);
                LogUtils.log("PCAActivity",provinces[i].codeName +"  "+ cities.length+"个市");

            }
        }
        for(int i=0;i<provinces.length;i++) {
            // Provinces without cities were left out of the map above, so they are skipped here.
            if(citiesByProvince.get(provinces[i].codeValue) == null) continue;
            PrivenceAndCityAndAreaBean.Item[] cities = citiesByProvince.get(provinces[i].codeValue);
            if(cities == null || cities.length == 0 ) continue;

            for(int j=0;j<cities.length;j++){
                if(cities[j] == null) continue;
                String city = cities[j].codeValue;
                ArrayList<PrivenceAndCityAndAreaBean.Item> lis = new ArrayList<>();
                for(int k=0;k< bean.items.size();k++){
                    if(city.equals(bean.items.get(k).parentCode)){
                        lis.add(bean.items.get(k));

                    }
                }
                if(lis != null) {
                    if(lis.size() >0) {
                        PrivenceAndCityAndAreaBean.Item[] dis = new PrivenceAndCityAndAreaBean.Item[lis.size()];
                        lis.toArray(dis);
                        districtsByCity.put(city, dis);
                    }
                }
                // Clearing is harmless here, because toArray has already copied the elements into
                // dis.
                lis.clear();
            }
        }
        LogUtils.log("PCAActivity", districtsByCity.size() + "====" + new com.google.gson.Gson().toJson(districtsByCity));
        LogUtils.log("PCAActivity", "有什么区  " + "====" + new com.google.gson.Gson().toJson(districtsByCity.get("110100")));
    }
    private TextView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pca;
    }

    @Override
    protected void initListeners() {
        titleView = (TextView) findViewById(R.id.textView3);

    }

    @Override
    protected void initViews() {
        // The start time is taken before the request is sent and passed to the subscriber together
        // with the activity.
        long begin = System.currentTimeMillis();
        RetrofitManager.getInstance().getPrivenceCityArea(new PrivenceCityAreaInputBean())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PcaLoadSubscriber(this,begin));

    }



    @Override
    protected void initData() {

    }

}
