/*
 * Reloads the profile picture when a broadcast arrives. It joins the REST base URL with the
 * portrait path cached in SpUtils and shows the image in the fragment's header image view.
 */
package com.valsadex.qcjr.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.utils.SpUtils;
import com.valsadex.qcjr.network.RetrofitManager;

class AvatarUpdateReceiver  extends BroadcastReceiver {
    final PersonFragment fragment;

    AvatarUpdateReceiver(PersonFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Memory and disk caching are both skipped, so a changed picture at the same path is
        // fetched again. A failed load shows the default head drawable.
        Glide.with(this.fragment).load(RetrofitManager.getRestUrl() + SpUtils.getInstance(this.fragment.getActivity()).getString(SpUtils.PORTRAIT)).error(R.drawable.default_head).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(this.fragment.img_headImage);
    }
}
