/*
 * Opens the statement detail screen for the tapped row, passing that row's item from
 * statementItems as a Serializable extra named "detailItem".
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class MonthlyStatementItemClickListener
        implements AdapterView.OnItemClickListener {


    final MonthlyStatementActivity activity;

    MonthlyStatementItemClickListener( MonthlyStatementActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent( activity, DuiZhangDanDetailActivity.class );

        // The position indexes statementItems directly, so the list must match the adapter's rows;
        // the cast fails at runtime if the item is not Serializable.
        intent.putExtra( "detailItem", (Serializable) activity.statementItems.get( position ) );

        activity.startActivity( intent );
    }
}
