/*
 * Opens the consumer detail screen for the tapped row, passing consumerList's item at that
 * position as a Serializable extra named "consumer".
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

/**
 * 描述:
 * item点击事件
 */

class MyConsumerItemClickListener implements AdapterView.OnItemClickListener {


    final MyConsumerActivity activity;

    MyConsumerItemClickListener( MyConsumerActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent( activity, SellerGetConsumerDetailActivity.class );

        // The position must be a valid index into consumerList, and the cast fails at runtime if
        // the item is not Serializable.
        intent.putExtra( "consumer", (Serializable) activity.consumerList.get( position ) );

        activity.startActivity( intent );
    }
}
