/*
 * Observer for the store's hot-category request. On a success reply it stores the reply's items
 * list in activity.classifies, replacing any earlier list. A business failure, any other status
 * and a stream error are only logged or ignored, so classifies keeps its previous value.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.model.ShopHotClassifyResultBean;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

/**
 * 处理分类标签
 */
class HotClassifyCallback implements Observer {

     final StoreActivity activity;

    HotClassifyCallback(StoreActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理热门分类集合
     */
    public void onHotClassifyLoaded(com.valsadex.qcjr.model.HttpResult<ShopHotClassifyResultBean> result) {
        switch (result.status) {
            case "100"://成功
                // A failure reply may come without a result, so it is read only on success.
                LogUtils.log(StoreActivity.TAG, "热门分类集合的大小:" + result.result.items.size());
                LogUtils.log(StoreActivity.TAG, "热门分类数据---》" + new com.google.gson.Gson().toJson(result.result.items));
                // The list reference itself is assigned, so later reads of classifies see this
                // reply's items list.
                activity.classifies = result.result.items;

                break;
            case "101"://业务失败
                break;
        }
    }

    @Override
    public void onCompleted() {
        LogUtils.log(StoreActivity.TAG, " onCompleted ");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log(StoreActivity.TAG, " onError :" + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        onHotClassifyLoaded((com.valsadex.qcjr.model.HttpResult<ShopHotClassifyResultBean>) o);
    }
}
