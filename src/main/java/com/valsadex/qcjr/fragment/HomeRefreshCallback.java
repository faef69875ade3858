/*
 * Restarts the home page load when a retry starts or is cancelled; both paths run the same steps.
 */
package com.valsadex.qcjr.fragment;

import android.view.View;

import com.valsadex.qcjr.callback.LifecycleCallback;

/**
 * 重新刷新
 *
 */
class HomeRefreshCallback extends LifecycleCallback {
    final HomeFragment fragment;

    HomeRefreshCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.otherPage.showLoading();
        fragment.contentLayout.setVisibility(View.INVISIBLE);
        // Clearing the keyword makes the reload return unfiltered shops.
        fragment.shopRequest.key = null;
        // Cities and categories are requested only while their lists are empty, so a retry does
        // not refetch data it already has.
        if (fragment.cities.size() == 0) {
            fragment.loadCities();
        }
        if (fragment.gridViews.size() == 0) {
            fragment.loadCategories();
        }
        fragment.initViews();
    }

    @Override
    public void onCancel() {
        fragment.otherPage.showLoading();
        fragment.contentLayout.setVisibility(View.INVISIBLE);
        fragment.shopRequest.key = null;
        if (fragment.cities.size() == 0) {
            fragment.loadCities();
        }
        if (fragment.gridViews.size() == 0) {
            fragment.loadCategories();
        }
        // initViews runs on every retry, even when no list needed reloading.
        fragment.initViews();
    }
}
