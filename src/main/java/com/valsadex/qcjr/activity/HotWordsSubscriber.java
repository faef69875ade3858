package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.valsadex.qcjr.model.HotWordsBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

/**
 * Loads hot search words into hotWords and posts message 1 to the activity handler so the UI
 * can refresh.
 */
class HotWordsSubscriber implements Observer {
    final SearchActivity activity;

    HotWordsSubscriber(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        LogUtils.log(SearchActivity.TAG, " onCompleted ");

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log(SearchActivity.TAG, " onError :" + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        handleHotWordsResult((HttpResult<HotWordsBean>) o);
    }

    public void handleHotWordsResult(HttpResult<HotWordsBean> bean) {
        switch (bean.status) {
            case "100":
                // An error reply may come without a result, so it is read only on success.
                LogUtils.log(SearchActivity.TAG, "热词集合大小:" + bean.result.info.size());
                LogUtils.log(SearchActivity.TAG, "热词集合:" + new com.google.gson.Gson().toJson(bean.result.info));
                activity.hotWords.clear();
                // The list is replaced by the server's instance, so the clear() only affects the
                // old list.
                activity.hotWords = bean.result.info;
                activity.handler.sendEmptyMessage(1);
                break;
            case "101":
                LogUtils.log(SearchActivity.TAG, "出错了:" + bean.error);
                Toast.makeText(activity, bean.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
