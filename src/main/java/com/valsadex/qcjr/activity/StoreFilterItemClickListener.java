/*
 * Applies a category picked from the classify popup. It restores the sort bar and divider, hides
 * the no-data page and shows the list or grid refresh layout according to refreshViewMode. It then
 * either cancels the search or searches by the picked text, and finally closes the popup.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.valsadex.qcjr.R;

class StoreFilterItemClickListener  implements AdapterView.OnItemClickListener {


    final StoreActivity activity;


    StoreFilterItemClickListener(StoreActivity storeActivity){
        this.activity = storeActivity;
    }
   @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

       // The category comes from the row's text, not from its position, so the label text itself
       // is the query.
       TextView textView=(TextView)view.findViewById(R.id.search_item_tv);
       //显示价格排序布局
       activity.salePriceLayout.setVisibility(View.VISIBLE);
       activity.dividerView.setVisibility(View.VISIBLE);
       //隐藏无数据页面
       activity.noDataPage.hideAll();

       //显示上拉下拉刷新列表
     if(activity.refreshViewMode==1){
         activity.refreshLayout.setVisibility(View.VISIBLE);
         activity.gridRefreshLayout.setVisibility(View.GONE);
     }else{
          activity.refreshLayout.setVisibility(View.GONE);
         activity.gridRefreshLayout.setVisibility(View.VISIBLE);
     }
       //如果是“全部”，就展示默认的
       if(textView.getText().toString().equals("全部")){
           activity.cancelSearch();
       }else{
           //否则显示分类后的集合
           activity.searchGoods(textView.getText().toString());
       }

       //隐藏分类
       activity.classifyPopup.dismiss();

    }

}
