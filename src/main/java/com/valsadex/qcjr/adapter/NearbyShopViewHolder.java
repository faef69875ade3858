/*
 * Caches the views of one nearby-shop row, including the two star images, the distance text and
 * the two layouts that receive the map and phone listeners, so NearbyShopAdapter can rebind
 * recycled rows without repeated lookups.
 */
package com.valsadex.qcjr.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class NearbyShopViewHolder {
    final NearbyShopAdapter adapter;
    NearbyShopViewHolder(NearbyShopAdapter adapter){
        this.adapter = adapter;
    }
    ImageView picture;
    TextView name;
    TextView address;
    TextView starNumText;
    TextView distanceText;
    ImageView pic1,pic2,pic3;
    ImageView starImage1,starImage2;
    ImageView mapButton;
    ImageView phoneButton;
    RelativeLayout rightLayout;
    RelativeLayout mapLayout;
}
