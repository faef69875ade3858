/*
 * Opens the phone dialer for one nearby shop when the phone area of its row is tapped;
 * NearbyShopAdapter creates one of these for each bound row, with that row's position.
 */
package com.valsadex.qcjr.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valsadex.qcjr.utils.LogUtils;

class PhoneClickListener implements View.OnClickListener{
    final NearbyShopAdapter adapter;
    final int position;
    PhoneClickListener(NearbyShopAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        LogUtils.log(NearbyShopAdapter.TAG,"phoneNum:" + adapter.shops.get(position).shopPhone);
        // ACTION_DIAL only fills the number into the dialer and leaves placing the call to the
        // user, so no call permission is needed. The shop is looked up at tap time through the
        // adapter's list.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + adapter.shops.get(position).shopPhone));
        adapter.context.startActivity(intent);
    }
}
