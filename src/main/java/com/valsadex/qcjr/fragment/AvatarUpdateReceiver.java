package com.valsadex.qcjr.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.h_2;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.utils.SpUtils;

/**
 * Reloads the avatar from the stored portrait path whenever the broadcast arrives.
 */
class AvatarUpdateReceiver  extends BroadcastReceiver {
    final PersonFragment fragment;

    AvatarUpdateReceiver(PersonFragment personfragment) {
        super();
        this.fragment = personfragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The stored path is appended to the base URL, and caching is turned off so a changed
        // image with the same path is still fetched again.
        h_2.a(this.fragment).a("http://203.0.113.10/rest" + SpUtils.getInstance(this.fragment.getActivity()).get(SpUtils.KEY_PORTRAIT)).a(R.drawable.default_head).a(true).a(com.bumptech.glide.load.b.e_2.NONE).a(this.fragment.headImage);
    }
}
