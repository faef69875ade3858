/*
 * Opens ShowBigPictrue when a detail image is tapped, sending the whole imageList as "img" and the
 * pager's currentPage as "pp". The tapped view itself is not used, so the index comes from the
 * last page selection.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valsadex.qcjr.utils.ShowBigPictrue;

class ImagePreviewClickListener implements View.OnClickListener {
    final GoodsCopyDetailHandler handler;

    ImagePreviewClickListener(GoodsCopyDetailHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(handler.activity, ShowBigPictrue.class);
        intent.putExtra("pp", handler.activity.currentPage);
        Bundle bundle = new Bundle();
        bundle.putSerializable("img", handler.activity.imageList);
        intent.putExtras(bundle);

        handler.activity.startActivity(intent);
    }
}
