/*
 * Click handler for one page of the category grid. It opens the store list screen, passing the
 * current location and the tapped category's id when a location is known.
 */
package com.valsadex.qcjr.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.valsadex.qcjr.activity.Home_StoreListActivity;
import com.valsadex.qcjr.utils.LogUtils;

class CategoryItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    /**
     * Index of the page in subCategories that this grid shows; the i passed to onItemClick indexes
     * within that page.
     */
    final int position;
    final HomeGoodsClassifySubscriber parent;

    CategoryItemClickListener(HomeGoodsClassifySubscriber parent, int page) {
        this.parent = parent;
        this.position = page;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        Intent intent = new Intent(this.parent.home.getActivity(), Home_StoreListActivity.class);
        if (this.parent.home.location != null) {
            intent.putExtra("mylocation", this.parent.home.location);
            // Example: page 1, item 2 reads subCategories.get(1).get(2), which is the eleventh
            // category overall with pages of 8.
            intent.putExtra("cataId", this.parent.home.subCategories.get(this.position).get(i).cateId);
            LogUtils.log("HomeFragment", "要传的cateId：" + this.parent.home.subCategories.get(this.position).get(i).cateId);
            this.parent.home.startActivity(intent);
        } else {
            // Without a location the screen still opens after a short toast, but no cataId extra
            // is sent.
            Toast.makeText(this.parent.home.getActivity(), "获取当前定位失败", Toast.LENGTH_SHORT).show();
            intent.putExtra("mylocation", this.parent.home.location);
            this.parent.home.startActivity(intent);
        }
    }
}
