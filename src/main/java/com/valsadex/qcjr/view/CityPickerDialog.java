/*
 * Shows a full-screen popup with three linked wheels for province, city and area, fed by a
 * province array, cities keyed by province name and areas keyed by city name. The current choice
 * lives in selectedProvince, selectedCity and selectedArea, which the listener classes in this
 * package write directly as wheels turn, rebuilding the child wheels' adapters from the maps.
 * initWheels builds all three wheels and is called from the constructor or from
 * setSelectedAddress. Confirm passes the three fields to the AddressPickerListener.
 */
package com.valsadex.qcjr.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Map;

public class CityPickerDialog extends PopupWindow implements View.OnClickListener {


    private static final String TAG= CityPickerDialog.class.getSimpleName();

    private Context context;

    private AddressPickerListener listener;

    private WheelView provinceWheel;
    WheelView cityWheel;
    WheelView areaWheel;


    private ArrayList<String> provinces = new ArrayList<String>();

    ArrayList<String> cities= new ArrayList<String>();
    ArrayList<String> areas= new ArrayList<String>();

    /**
     * These are the defaults until setSelectedAddress runs; the index lookups and the null-list
     * fallbacks return to these same literals.
     */
    String selectedProvince="福建省";
    String selectedCity="厦门市";
    String selectedArea="湖里区";

    /**
     * Given to every adapter, but updateTextSizes uses the literals 14 and 12 instead, so changing
     * these fields alone does not change the highlight sizes.
     */
    int bigTextSize=14;
    int smallTextSize=12;

    String[]  provinceData;
    Map<String,String[]> cityMap;
    Map<String,String[]> areaMap;


    private View addressContainer;
    private View addressChildContainer;
    private TextView confirmButton;
    private TextView cancelButton;

    AddressWheelAdapter provinceAdapter;
    AddressWheelAdapter cityAdapter;

    AddressWheelAdapter areaAdapter;

    /**
     * With isInitData true no wheel is filled here, and initWheels first runs when
     * setSelectedAddress is called.
     */
    public CityPickerDialog(Context context,String[]  provinceData,Map<String,String[]> cityMap,Map<String,String[]> areaMap,boolean isInitData){
        super(context);
        this.context=context;

        this.provinceData=provinceData;
        this.cityMap=cityMap;
        this.areaMap=areaMap;


        LogUtils.log(TAG,"\u57CE\u5E02\u957F\u5EA6\uFF1A"+"dasdasdasd");

        LogUtils.log(TAG, "\u7701\uFF1A" + this.provinceData.length);
        LogUtils.log(TAG,"\u5E02\uFF1A"+this.cityMap.size());
        LogUtils.log(TAG,"\u533A\uFF1A"+this.areaMap.size());

        View layout= View.inflate(context, R.layout.edit_changeaddress_pop_layout,null);


        provinceWheel= (WheelView) layout.findViewById(R.id.wv_address_province);
        cityWheel= (WheelView) layout.findViewById(R.id.wv_address_city);
        areaWheel= (WheelView) layout.findViewById(R.id.wv_address_area);

        addressContainer =  layout.findViewById(R.id.ly_myinfo_changeaddress);
        addressChildContainer =  layout.findViewById(R.id.ly_myinfo_changeaddress_child);
        confirmButton= (TextView) layout.findViewById(R.id.btn_myinfo_sure);
        cancelButton= (TextView) layout.findViewById(R.id.btn_myinfo_cancel);




        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));



        // The inner panel is registered only so that onClick can swallow taps on it instead of
        // dismissing.
        addressChildContainer.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        if(!isInitData){
            initWheels(context);
        }

    }


    /**
     * Order matters: provinces, then the cities of selectedProvince, then the areas of
     * selectedCity. Each setter may replace the next level's selection before it is looked up. The
     * listeners are added last and only on the first call, so the initial setCurrentItem calls
     * reach none of them.
     */
    private void initWheels(Context context){
        // Read before the adapters below are assigned, since those assignments make it non-null.
        boolean listening = provinceAdapter != null;

        fillProvinces();


        // On a miss, the first indexOfProvince call resets selectedProvince to the default
        // literal, so the second call and the cityMap lookup below use the default.
        provinceAdapter =new AddressWheelAdapter(this,context, provinces,indexOfProvince(selectedProvince),bigTextSize,smallTextSize);
        provinceWheel.setVisibleItems(5);
        provinceWheel.setViewAdapter(provinceAdapter);
        provinceWheel.setCurrentItem(indexOfProvince(selectedProvince));


        String [] initCity=cityMap.get(selectedProvince);
        setCities(initCity);
        // setCities has already moved selectedCity into the list when it was absent, so
        // indexOfCity only reaches its fallback when the list is empty.
        cityAdapter =new AddressWheelAdapter(this,context, cities,indexOfCity(selectedCity),bigTextSize,smallTextSize);
        cityWheel.setVisibleItems(5);
        cityWheel.setViewAdapter(cityAdapter);
        cityWheel.setCurrentItem(indexOfCity(selectedCity));



        String [] initAreas=areaMap.get(selectedCity);
        setAreas(initAreas);
        areaAdapter=new AddressWheelAdapter(this,context, areas,indexOfArea(selectedArea),bigTextSize,smallTextSize);
        areaWheel.setVisibleItems(5);
        areaWheel.setViewAdapter(areaAdapter);
        areaWheel.setCurrentItem(indexOfArea(selectedArea));
        if (listening) {
            return;
        }



        // 添加change事件
        provinceWheel.addChangingListener(new ProvinceChangeListener(this,context));
        // 添加scroll事件
        provinceWheel.addScrollingListener(new ProvinceScrollListener(this));


        // 添加change事件
        cityWheel.addChangingListener(new CityChangeListener(this,context));
        // 添加scroll事件
        cityWheel.addScrollingListener(new CityScrollListener(this));

       // 添加change事件
        areaWheel.addChangingListener(new AreaChangeListener(this));
        // 添加scroll事件
        areaWheel.addScrollingListener(new AreaScrollListener(this));

    }
    /**
     * Linear search by equals, so a null argument throws. A miss rewrites selectedProvince to the
     * default literal and returns the fixed index 18, whatever the list's size.
     */
    public int indexOfProvince(String province){
        int i=0;
        for(String p: provinces){
            if(province.equals(p)){
                return i;
            }
            i++;
        }

        // 未找到时回退到默认省份
        selectedProvince="福建省";
        return 18;

    }
    public void fillProvinces(){

        provinces.clear();
        for(int i=0;i<provinceData.length;i++){
            provinces.add(provinceData[i]);

        }




    }

    public void setListener(AddressPickerListener listener){
        this.listener=listener;
    }


    /**
     * Sizes each cached item view 14 if its text equals current, else 12, so rows A, B, C with
     * current B become 12, 14, 12. Every cached view must be a TextView, or the cast throws.
     */
    public void updateTextSizes(String current,AddressWheelAdapter adapter){
        ArrayList<View> arrayList = adapter.getItemViews();
        int size = arrayList.size();

        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) arrayList.get(i);
            String currentText = textView.getText().toString();
            if (current.equals(currentText)) {
                textView.setTextSize(14);
            } else {
                textView.setTextSize(12);
            }
        }

    }



    /**
     * A null or empty province or city keeps the old value. A null or empty area sets selectedArea
     * to null, which setAreas then replaces with the first area when no entry is null.
     */
    public void setSelectedAddress(String province, String city, String area){
        if(province!=null&&province.length()>0){
            this.selectedProvince=province;
        }
        if(city!=null&&city.length()>0){
            this.selectedCity=city;
        }
        if(area!=null&&area.length()>0){
            this.selectedArea=area;
        }else{
            this.selectedArea=null;
        }

        initWheels(context);
    }

    /**
     * Refills the shared cities list in place, and null falls back to the default province's
     * cities. Then a selectedCity absent from a non-empty list becomes its first entry, so list A,
     * B with selectedCity C gives A.
     */
    public void setCities(String [] city){
        LogUtils.log("ChangeAddressPopwindow", "\u57CE\u5E02\u957F\u5EA6\uFF1A" + (city != null ? city.length : 0));
        if(city != null) {
            cities.clear();
            for(String t:city){
                cities.add(t);
            }
        }else{
            String[] ts = cityMap.get("福建省");
            cities.clear();
            for(String t:ts){
                cities.add(t);
            }
        }
        if(cities!= null && cities.size()>0 && !cities.contains(selectedCity)){
            this.selectedCity=cities.get(0);
        }
    }

    public int indexOfCity(String city){
        int index=0;
        for(String t:cities){
            if(city.equals(t)){
                return index;
            }else{
                index++;
            }
        }
        // 未找到时回退到默认城市
        selectedCity="厦门市";
        return 2;
    }

    /**
     * An empty array becomes one empty-string row, and null falls back to the default city's
     * areas. selectedArea is then forced into the list, as setCities does for cities.
     */
    public void setAreas(String [] area){
        if(area != null) {
            LogUtils.log(TAG, "11111111");
            areas.clear();
            int len=area.length;
            LogUtils.log(TAG, "length:" + len);
            for(String t:area){
                areas.add(t);
            }
            if(len==0){
              areas.clear();
                areas.add("");
            }
        }else{
            LogUtils.log(TAG, "2222222222");
            String[] ts = areaMap.get("厦门市");
            areas.clear();
            for(String t:ts){
                areas.add(t);
            }
        }
        if(areas != null && areas.size()>0 && !areas.contains(selectedArea)){
            this.selectedArea=areas.get(0);
        }
        LogUtils.log(TAG, "initAreas:->" + selectedArea);



    }


    /**
     * Also prints each entry. A miss resets selectedArea and returns the fixed index 1, as
     * indexOfCity does with 2.
     */
    public int indexOfArea(String area){
        int index=0;
        int size=areas.size();
        for(int i=0;i<size;i++){
            System.out.println(areas.get(i));
            if(area.equals(areas.get(i))){
                return index;
            }else{
                index++;

            }
        }
        // 未找到时回退到默认区县
        selectedArea="湖里区";
        return 1;
    }

    @Override
    public void onClick(View v) {
        // Reports whatever the wheel listeners last stored, then falls through to dismiss.
        if(v==confirmButton){
            if(listener!=null){
                listener.onAddressSelected(this.selectedProvince,this.selectedCity,this.selectedArea);
            }
        }else if(v==cancelButton){

        }else if(v==addressChildContainer){
            // Taps inside the panel return early and keep the popup open; cancel reaches dismiss
            // with no callback.
            return;
        }
        CityPickerDialog.this.dismiss();

    }

}
