package com.valsadex.qcjr.view;

import android.view.View;

/**
 * Forwards the click to page.clickListener.onStart, and does nothing when no listener is set.
 */
class ReconnectClickListener implements View.OnClickListener {
    final Common_Other_Page page;

    ReconnectClickListener(Common_Other_Page page){
        this.page=page;
    }
    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set later still receives onStart.
        if(page.clickListener!=null){
            page.clickListener.onStart();
        }

    }
}
