package com.valsadex.qcjr.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.h_2;
import com.bumptech.glide.load.b.e_2;
import com.jiexinrong.qrcodezxing.encoding.QrCodeEncoder;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.model.DetailIdentityBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.SpUtils;

import e.r;

/**
 * Fills the profile screen for the current userType: 1 is person, 2 is shop and 3 is seller. The
 * details are also cached in SpUtils.
 */
class PersonInfoSubscriber implements r {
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

    @Override
    public void onError(Throwable e) {

    }

    public void handlePersonInfoResult(HttpResult<DetailIdentityBean> bean){
        switch (bean.status) {
            case "100":
                DetailIdentityBean detail = bean.result;
                LogUtils.log("PersonActivity", "获取个人信息成功        " + new com.google.a.j().a(bean));
                // Any userType other than 1, 2 or 3 updates nothing and caches nothing.
                switch (activity.userType) {
                    case 1:
                        activity.personNickNameItem.setRightText(detail.nickName);
                        // The phone number always comes from the local cache, not from the
                        // response.
                        activity.personPhoneItem.setRightText(SpUtils.getInstance(activity).get(SpUtils.PHONE_KEY));
                        activity.personRealNameItem.setRightText(detail.realName);
                        activity.personIdCardItem.setRightText(detail.identifyNo);
                        // QR generation failures are only logged, so the rest of the profile still
                        // fills in.
                        try {
                            activity.personQrCodeItem.getLeftIcon().setImageBitmap(QrCodeEncoder.createQrCode(SpUtils.getInstance(activity).get(SpUtils.UNIQUE_ID_KEY)));
                        } catch (Exception e) {
                            LogUtils.log("PersonActivity", "ll_content_person_wodeerweima.setImageBitmap 崩溃啦" + e.getMessage());
                        }
                        // This log uses the portrait from the response, but the image below loads
                        // the cached PORTRAIT_KEY. The two can differ until the cache is updated.
                        LogUtils.log("PersonActivity", "http://203.0.113.10/rest" + detail.portrait + "  头像地址");
                        // Loads the avatar from the cached portrait path appended to the base URL,
                        // with the default head image as placeholder. The same chain is repeated
                        // for each user type and in AvatarChangeSubscriber.
                        h_2.a(activity).a("http://203.0.113.10/rest"
                                + SpUtils.getInstance(activity).get(SpUtils.PORTRAIT_KEY))
                                .a(R.drawable.icon_default_head_image)
                                .a(true)
                                .a(e_2.NONE)
                                .a(activity.personHeadItem.getLeftIcon());

                        // The cache is written through the Application context, so it does not
                        // hold on to the activity.
                        SpUtils.getInstance(activity.getApplication()).put(SpUtils.NICK_NAME_KEY, detail.nickName);
                        SpUtils.getInstance(activity.getApplication()).put(SpUtils.REAL_NAME_KEY, detail.realName);
                        SpUtils.getInstance(activity.getApplication()).put(SpUtils.ID_CARD_KEY, detail.identifyNo);
                        SpUtils.getInstance(activity.getApplication()).put(SpUtils.TOTAL_POINTS_KEY, detail.totalPoints);
                        break;
                    case 2:
                        // An empty shopId falls back to the cached unique id for display. The raw
                        // shopId is still what gets cached below.
                        if (!TextUtils.isEmpty(detail.shopId)) {
                            activity.shopIdItem.setRightText(detail.shopId);
                        }else {
                            activity.shopIdItem.setRightText(SpUtils.getInstance(activity).get(SpUtils.UNIQUE_ID_KEY));
                        }
                        activity.shopPhoneItem.setRightText(SpUtils.getInstance(activity).get(SpUtils.PHONE_KEY));
                        activity.shopContactItem.setRightText(detail.realName);
                        activity.shopIdCardItem.setRightText(detail.identifyNo);
                        // The area is shown with all semicolons removed and the address appended.
                        // detail.area must not be null here.
                        activity.shopAddressItem.setRightText(detail.area.replace(";", "") + detail.address);
                        activity.shopHotTelItem.setRightText(detail.hotTel);
                        try {
                            activity.shopQrCodeItem.getLeftIcon().setImageBitmap(QrCodeEncoder.createQrCode(SpUtils.getInstance(activity).get(SpUtils.UNIQUE_ID_KEY)));
                        } catch (Exception e) {
                            LogUtils.log("PersonActivity", "ll_content_person_wodeerweima.setImageBitmap 崩溃啦" + e.getMessage());
                        }
                        h_2.a(activity).a("http://203.0.113.10/rest"
                                + SpUtils.getInstance(activity).get(SpUtils.PORTRAIT_KEY))
                                .a(R.drawable.icon_default_head_image)
                                .a(true)
                                .a(e_2.NONE)
                                .a(activity.shopHeadItem.getLeftIcon());
                        SpUtils.getInstance(activity.getApplication()).put(SpUtils.SHOP_ID_KEY, detail.shopId);
                        SpUtils.getInstance(activity.getApplication()).put(SpUtils.REAL_NAME_KEY, detail.realName);
                        SpUtils.getInstance(activity.getApplication()).put(SpUtils.ID_CARD_KEY, detail.identifyNo);
                        SpUtils.getInstance(activity.getApplication()).put(SpUtils.AREA_KEY, detail.area);
                        SpUtils.getInstance(activity.getApplication()).put(SpUtils.ADDRESS_KEY, detail.address);
                        SpUtils.getInstance(activity.getApplication()).put(SpUtils.HOT_TEL_KEY, detail.hotTel);
                        SpUtils.getInstance(activity.getApplication()).put(SpUtils.ADDRESS_KEY, detail.address);
                        SpUtils.getInstance(activity.getApplication()).put(SpUtils.ADDRESS_LAT_KEY, detail.addressLat);
                        SpUtils.getInstance(activity.getApplication()).put(SpUtils.ADDRESS_LONG_KEY, detail.addressLong);
                        SpUtils.getInstance(activity.getApplication()).put(SpUtils.BALANCE_KEY, detail.balance);
                        SpUtils.getInstance(activity.getApplication()).put(SpUtils.TOTAL_POINTS_KEY, detail.totalPoints);
                        break;
                    case 3:
                        // An empty salerId falls back to the cached unique id for display, the
                        // same as shopId for shops.
                        if (!TextUtils.isEmpty(detail.salerId)) {
                            activity.sellerUniqueIdItem.setRightText(detail.salerId);
                        }else {
                            activity.sellerUniqueIdItem.setRightText(SpUtils.getInstance(activity).get(SpUtils.UNIQUE_ID_KEY));
                        }
                        activity.sellerRealNameItem.setRightText(detail.realName);
                        activity.sellerPhoneItem.setRightText(SpUtils.getInstance(activity).get(SpUtils.PHONE_KEY));
                        try {
                            activity.sellerQrCodeItem.getLeftIcon().setImageBitmap(QrCodeEncoder.createQrCode(SpUtils.getInstance(activity).get(SpUtils.UNIQUE_ID_KEY)));
                        } catch (Exception e) {
                            LogUtils.log("PersonActivity", "ll_content_seller_wodeerweima.setImageBitmap 崩溃啦" + e.getMessage());
                        }
                        h_2.a(activity).a("http://203.0.113.10/rest"
                                + SpUtils.getInstance(activity).get(SpUtils.PORTRAIT_KEY))
                                .a(R.drawable.icon_default_head_image)
                                .a(true)
                                .a(e_2.NONE)
                                .a(activity.sellerHeadItem.getLeftIcon());
                        SpUtils.getInstance(activity.getApplication()).put(SpUtils.SALER_ID_KEY, detail.salerId);
                        SpUtils.getInstance(activity.getApplication()).put(SpUtils.REAL_NAME_KEY, detail.realName);
                        SpUtils.getInstance(activity.getApplication()).put(SpUtils.TOTAL_POINTS_KEY, detail.totalPoints);
                        break;
                    default:
                        break;
                }
                break;
            // Status "101" shows the server error. Other statuses and onError are silently
            // ignored.
            case "101":
                Toast.makeText(activity, bean.error,Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
