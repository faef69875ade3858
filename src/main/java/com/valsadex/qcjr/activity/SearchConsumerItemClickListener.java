/*
 * Opens SellerGetConsumerDetailActivity for the tapped consumer, passing that item under the extra
 * key "consumer". The position indexes consumerList directly, so the list must match the rows the
 * adapter shows.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SearchConsumerItemClickListener implements AdapterView.OnItemClickListener {
    final SearchConsumerActivity activity;

    SearchConsumerItemClickListener(SearchConsumerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, SellerGetConsumerDetailActivity.class);
        intent.putExtra("consumer", activity.consumerList.get(position));
        activity.startActivity(intent);
    }
}
