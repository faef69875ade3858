/*
 * Receives the reply to an avatar change request as an RxJava observer. On status "100" it stores
 * the new portrait path in SpUtils. It then reloads the head image of the profile row that matches
 * the activity's userType, using the REST base URL plus that path, and calls
 * sendHeadImageBroadcast. On "101" it shows the server error, and stream errors are only toasted
 * and logged.
 */
package com.valsadex.qcjr.activity;

import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.model.ChangePersonImfoResultBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.SpUtils;

import rx.Observer;
import com.valsadex.qcjr.network.RetrofitManager;

class AvatarChangeSubscriber implements Observer {
    final PersonActivity activity;

    AvatarChangeSubscriber(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, "onerror" + e.toString(), Toast.LENGTH_SHORT).show();
        LogUtils.log(PersonActivity.class.getSimpleName(), "onerror" +
                e.toString());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Object o) {
        // The cast is unchecked, so an item of any other type fails here with a
        // ClassCastException.
        handleAvatarResult((HttpResult<ChangePersonImfoResultBean>) o);
    }

    public void handleAvatarResult(HttpResult<ChangePersonImfoResultBean> bean) {
        // Statuses other than "100" and "101" fall through with no toast, log or cache change.
        switch (bean.status) {
            case "100":
                LogUtils.log(PersonActivity.class.getSimpleName(), "修改头像成功  " + new com.google.gson.Gson().toJson(bean));
                Toast.makeText(activity, "修改头像成功", Toast.LENGTH_SHORT).show();
                // The cache must be written before the loads below, because they read PORTRAIT
                // rather than the result.
                SpUtils.getInstance(activity.getApplication()).putString(SpUtils.PORTRAIT, bean.result.portrait);
                // userType 1, 2 and 3 pick the person, shop and seller head rows. Any other value
                // loads no image, but the broadcast below is still sent.
                switch (activity.userType) {
                    case 1:
                        // Memory and disk caching are both skipped, so the new image is fetched
                        // even when its URL matches the one loaded before the change.
                        Glide.with(activity).load(RetrofitManager.getRestUrl()
                                + SpUtils.getInstance(activity).getString(SpUtils.PORTRAIT))
                                .error(R.drawable.icon_default_head_image)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(activity.personHeadItem.getLeftIcon());
                        break;
                    case 2:
                        Glide.with(activity).load(RetrofitManager.getRestUrl()
                                + SpUtils.getInstance(activity).getString(SpUtils.PORTRAIT))
                                .error(R.drawable.icon_default_head_image)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(activity.shopHeadItem.getLeftIcon());
                        break;
                    case 3:
                        Glide.with(activity).load(RetrofitManager.getRestUrl()
                                + SpUtils.getInstance(activity).getString(SpUtils.PORTRAIT))
                                .error(R.drawable.icon_default_head_image)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(activity.sellerHeadItem.getLeftIcon());
                        break;
                    default:
                        break;
                }
                activity.sendHeadImageBroadcast();
                break;
            case "101":
                LogUtils.log(PersonActivity.class.getSimpleName(), "修改头像失败" + bean.error);
                Toast.makeText(activity, bean.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
