/*
 * Fills PersonActivity's profile rows from a person detail reply and copies the fields into
 * SpUtils. On status "100" the activity's userType picks a layout: 1 for the person rows, 2 for
 * the shop rows, 3 for the seller rows. Each layout fills its text rows, draws a QR code of the
 * cached ID, loads the head image from the REST base URL plus the cached PORTRAIT, and then writes
 * the detail fields to SpUtils. Phone numbers and the QR content come from SpUtils rather than
 * from the reply. On "101" the server error is toasted.
 */
package com.valsadex.qcjr.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jiexinrong.qrcodezxing.encoding.QrCodeEncoder;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.model.DetailIdentityBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.SpUtils;

import rx.Observer;
import com.valsadex.qcjr.network.RetrofitManager;

class PersonInfoSubscriber implements Observer {
   final   PersonActivity activity;

    PersonInfoSubscriber(PersonActivity activity) {
        this. activity = activity;
    }

    @Override
    public void onNext(Object o) {
        handlePersonInfoResult((HttpResult<DetailIdentityBean>)o);
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Stream errors are dropped without a log or toast, so the rows keep whatever they showed
     * before.
     */
    @Override
    public void onError(Throwable e) {

    }

    public void handlePersonInfoResult(HttpResult<DetailIdentityBean> bean){
        // Statuses other than "100" and "101" change nothing.
        switch (bean.status) {
            case "100":
                DetailIdentityBean detail = bean.result;
                LogUtils.log("PersonActivity", "获取个人信息成功        " + new com.google.gson.Gson().toJson(bean));
                // A userType other than 1, 2 or 3 only logs the reply, filling no rows and writing
                // nothing to SpUtils.
                switch (activity.userType) {
                    case 1:
                        activity.personNickNameItem.setRightText(detail.nickName);
                        activity.personPhoneItem.setRightText(SpUtils.getInstance(activity).getString(SpUtils.PHONE));
                        activity.personRealNameItem.setRightText(detail.realName);
                        activity.personIdCardItem.setRightText(detail.identifyNo);
                        try {
                            // QR encoding failures are caught and logged, so the remaining rows
                            // and cache writes still run. The row's icon then keeps its previous
                            // image.
                            activity.personQrCodeItem.getLeftIcon().setImageBitmap(QrCodeEncoder.createQrCode(SpUtils.getInstance(activity).getString(SpUtils.ID)));
                        } catch (Exception e) {
                            LogUtils.log("PersonActivity", "ll_content_person_wodeerweima.setImageBitmap 崩溃啦" + e.getMessage());
                        }
                        // This log uses the portrait from the response, but the image below loads
                        // the cached PORTRAIT. The two can differ until the cache is updated.
                        LogUtils.log("PersonActivity", RetrofitManager.getRestUrl() + detail.portrait + "  头像地址");
                        // Both caches are skipped, so a portrait changed at the same path is
                        // fetched again. If the load fails, the default head image is shown.
                        Glide.with(activity).load(RetrofitManager.getRestUrl()
                                + SpUtils.getInstance(activity).getString(SpUtils.PORTRAIT))
                                .error(R.drawable.icon_default_head_image)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(activity.personHeadItem.getLeftIcon());

                        // PORTRAIT is not among the values written here. The head image above
                        // relies on it having been saved earlier, as the avatar change subscriber
                        // does.
                        SpUtils.getInstance(activity.getApplication()).putString(SpUtils.NICK_NAME, detail.nickName);
                        SpUtils.getInstance(activity.getApplication()).putString(SpUtils.REAL_NAME, detail.realName);
                        SpUtils.getInstance(activity.getApplication()).putString(SpUtils.IDENTIFY_NO, detail.identifyNo);
                        SpUtils.getInstance(activity.getApplication()).putDouble(SpUtils.TOTAL_POINTS, detail.totalPoints);
                        break;
                    case 2:
                        // An empty or null shopId falls back to the cached ID for display, but the
                        // raw shopId is still written to SHOP_ID below.
                        if (!TextUtils.isEmpty(detail.shopId)) {
                            activity.shopIdItem.setRightText(detail.shopId);
                        }else {
                            activity.shopIdItem.setRightText(SpUtils.getInstance(activity).getString(SpUtils.ID));
                        }
                        activity.shopPhoneItem.setRightText(SpUtils.getInstance(activity).getString(SpUtils.PHONE));
                        activity.shopContactItem.setRightText(detail.realName);
                        activity.shopIdCardItem.setRightText(detail.identifyNo);
                        // Semicolons are stripped from area before address is appended. For
                        // example, area "A;B;C" with address "D" shows as "ABCD", while AREA below
                        // keeps the semicolons.
                        activity.shopAddressItem.setRightText(detail.area.replace(";", "") + detail.address);
                        activity.shopHotTelItem.setRightText(detail.hotTel);
                        try {
                            activity.shopQrCodeItem.getLeftIcon().setImageBitmap(QrCodeEncoder.createQrCode(SpUtils.getInstance(activity).getString(SpUtils.ID)));
                        } catch (Exception e) {
                            LogUtils.log("PersonActivity", "ll_content_person_wodeerweima.setImageBitmap 崩溃啦" + e.getMessage());
                        }
                        Glide.with(activity).load(RetrofitManager.getRestUrl()
                                + SpUtils.getInstance(activity).getString(SpUtils.PORTRAIT))
                                .error(R.drawable.icon_default_head_image)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(activity.shopHeadItem.getLeftIcon());
                        SpUtils.getInstance(activity.getApplication()).putString(SpUtils.SHOP_ID, detail.shopId);
                        SpUtils.getInstance(activity.getApplication()).putString(SpUtils.REAL_NAME, detail.realName);
                        SpUtils.getInstance(activity.getApplication()).putString(SpUtils.IDENTIFY_NO, detail.identifyNo);
                        SpUtils.getInstance(activity.getApplication()).putString(SpUtils.AREA, detail.area);
                        SpUtils.getInstance(activity.getApplication()).putString(SpUtils.ADDRESS, detail.address);
                        SpUtils.getInstance(activity.getApplication()).putString(SpUtils.HOT_TEL, detail.hotTel);
                        SpUtils.getInstance(activity.getApplication()).putString(SpUtils.ADDRESS, detail.address);
                        // putFloat stores the coordinates at single precision.
                        SpUtils.getInstance(activity.getApplication()).putFloat(SpUtils.ADDRESS_LAT, detail.addressLat);
                        SpUtils.getInstance(activity.getApplication()).putFloat(SpUtils.ADDRESS_LONG, detail.addressLong);
                        SpUtils.getInstance(activity.getApplication()).putDouble(SpUtils.BALANCE, detail.balance);
                        SpUtils.getInstance(activity.getApplication()).putDouble(SpUtils.TOTAL_POINTS, detail.totalPoints);
                        break;
                    case 3:
                        // Same fallback as the shop case: an empty salerId shows the cached ID but
                        // is still written as is to SALER_ID.
                        if (!TextUtils.isEmpty(detail.salerId)) {
                            activity.sellerUniqueIdItem.setRightText(detail.salerId);
                        }else {
                            activity.sellerUniqueIdItem.setRightText(SpUtils.getInstance(activity).getString(SpUtils.ID));
                        }
                        activity.sellerRealNameItem.setRightText(detail.realName);
                        activity.sellerPhoneItem.setRightText(SpUtils.getInstance(activity).getString(SpUtils.PHONE));
                        try {
                            activity.sellerQrCodeItem.getLeftIcon().setImageBitmap(QrCodeEncoder.createQrCode(SpUtils.getInstance(activity).getString(SpUtils.ID)));
                        } catch (Exception e) {
                            LogUtils.log("PersonActivity", "ll_content_seller_wodeerweima.setImageBitmap 崩溃啦" + e.getMessage());
                        }
                        Glide.with(activity).load(RetrofitManager.getRestUrl()
                                + SpUtils.getInstance(activity).getString(SpUtils.PORTRAIT))
                                .error(R.drawable.icon_default_head_image)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(activity.sellerHeadItem.getLeftIcon());
                        SpUtils.getInstance(activity.getApplication()).putString(SpUtils.SALER_ID, detail.salerId);
                        SpUtils.getInstance(activity.getApplication()).putString(SpUtils.REAL_NAME, detail.realName);
                        SpUtils.getInstance(activity.getApplication()).putDouble(SpUtils.TOTAL_POINTS, detail.totalPoints);
                        break;
                    default:
                        break;
                }
                break;
            // On this status, no rows or cache entries change.
            case "101":
                Toast.makeText(activity, bean.error,Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
