/*
 * Lifecycle hooks used when the cart sends the user to the login page. onComplete opens
 * LoginActivity, and onStart unchecks select-all and reloads the cart.
 */
package com.valsadex.qcjr.fragment;

import android.content.Intent;

import com.valsadex.qcjr.activity.LoginActivity;
import com.valsadex.qcjr.callback.LifecycleCallback;

/**
 * 跳转登陆页时的，生命周期回调
 *
 */
class CarLoginNavigator extends LifecycleCallback {
    final CarFragment fragment;

    CarLoginNavigator(CarFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The select-all box is reset before reloading, so the fresh list is not shown as fully
     * selected.
     */
    @Override
    public void onStart() {
        fragment.selectAllBox.setChecked(false);
        fragment.loadData();
    }

    @Override
    public void onComplete() {
        // The activity is read from the fragment at call time, so the fragment must still be
        // attached.
        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
        fragment.getActivity().startActivity(intent);
    }
}
