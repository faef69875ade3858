/*
 * Tap handler on each carousel image that opens ShowBigPictrue. It passes the selected page index
 * under "pp" and the activity's image list under "img".
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valsadex.qcjr.utils.ShowBigPictrue;

/**
 * 商品详情图片监听
 */

class GoodsImageClickListener implements View.OnClickListener {
    final GoodsDetailHandler parent;

    GoodsImageClickListener(GoodsDetailHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.activity, ShowBigPictrue.class);
        // currentPage is set by GoodsImagePageChangeListener whenever a page is selected.
        intent.putExtra("pp", parent.activity.currentPage);
        Bundle bundle = new Bundle();
        bundle.putSerializable("img", parent.activity.images);
        intent.putExtras(bundle);
        parent.activity.startActivity(intent);
    }
}
