/*
 * Runs the consumer search when the keyboard's search action fires. It checks the network, copies
 * the trimmed box text into inputBean as the key, resets page to 0, then runs the query on io and
 * delivers the result to SearchConsumerObserver on the main thread.
 */
package com.valsadex.qcjr.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.NetworkUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class SearchConsumerEditorActionListener implements TextView.OnEditorActionListener {
    final SearchConsumerActivity activity;

    SearchConsumerEditorActionListener(SearchConsumerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves other editor actions to their default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        // The action still counts as handled while offline; only the toast is shown.
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(activity, "网络连接异常，请检查", Toast.LENGTH_SHORT).show();
            return true;
        }
        activity.inputBean.key = activity.searchEdit.getText().toString().trim();
        // Every new search starts again from page 0.
        activity.inputBean.page = 0;
        RetrofitManager.getInstance()
                .getMyConsumer(activity.inputBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchConsumerObserver(activity));
        return true;
    }
}
