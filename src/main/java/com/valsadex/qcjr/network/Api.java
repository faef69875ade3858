/*
 * Declares the app's HTTP endpoints for Retrofit. Every method is a POST to the relative path in
 * its annotation, and a @Body parameter is serialized by the Retrofit converter into the request
 * body. Each call returns an RxJava Observable of HttpResult; the observers shown here branch on
 * its status, "100" or "101", and read its result field as the type named in the angle brackets.
 * Methods declaring a bare HttpResult give no type to result, and methods without parameters send
 * no body.
 */
package com.valsadex.qcjr.network;

import com.valsadex.qcjr.activity.PageParams;
import com.valsadex.qcjr.model.AddBankCardInputBean;
import com.valsadex.qcjr.model.AdvancePayInputBean;
import com.valsadex.qcjr.model.AdvancePayOutputBean;
import com.valsadex.qcjr.model.BankCardBean;
import com.valsadex.qcjr.model.BonusBean;
import com.valsadex.qcjr.model.BonusChargeInputBean;
import com.valsadex.qcjr.model.CarListBean;
import com.valsadex.qcjr.model.ChangePasswordByoldBean;
import com.valsadex.qcjr.model.ChangePersonDetailBean;
import com.valsadex.qcjr.model.ChangePersonImfoResultBean;
import com.valsadex.qcjr.model.CheckGetMoneyInputBean;
import com.valsadex.qcjr.model.ContactUsBean;
import com.valsadex.qcjr.model.DealOrderInputBean;
import com.valsadex.qcjr.model.DeleteFromCarBean;
import com.valsadex.qcjr.model.DetailIdentityBean;
import com.valsadex.qcjr.model.DynamicCodeBean;
import com.valsadex.qcjr.model.GoodsAndShopListBean;
import com.valsadex.qcjr.model.GoodsAndShopListResultBean;
import com.valsadex.qcjr.model.GoodsClassifyBean;
import com.valsadex.qcjr.model.GoodsClassifyIdBean;
import com.valsadex.qcjr.model.GoodsDetailBean;
import com.valsadex.qcjr.model.GoodsDetailResultBean;
import com.valsadex.qcjr.model.GoodsItemBean;
import com.valsadex.qcjr.model.HotShopAndGoodsBean;
import com.valsadex.qcjr.model.HotShopAndGoodsResultBean;
import com.valsadex.qcjr.model.HotWordsBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.LoginBean;
import com.valsadex.qcjr.model.LoginResultBean;
import com.valsadex.qcjr.model.MerchantCitiesResultBean;
import com.valsadex.qcjr.model.MerchantDetailBean;
import com.valsadex.qcjr.model.MerchantDetailResultBean;
import com.valsadex.qcjr.model.MerchantRegisterBean;
import com.valsadex.qcjr.model.MonthlyStateMentInputBean;
import com.valsadex.qcjr.model.MonthlyStatementBean;
import com.valsadex.qcjr.model.MyBonusInputBean;
import com.valsadex.qcjr.model.MyConsumerBean;
import com.valsadex.qcjr.model.MyConsumerInputBean;
import com.valsadex.qcjr.model.MyInfoMationBean;
import com.valsadex.qcjr.model.MyTotalSellBean;
import com.valsadex.qcjr.model.MyTotalSellInputBean;
import com.valsadex.qcjr.model.NearByInputBean;
import com.valsadex.qcjr.model.NearByShopsBean;
import com.valsadex.qcjr.model.NewsContentBean;
import com.valsadex.qcjr.model.OrderDetailBean;
import com.valsadex.qcjr.model.OrderForBuyerInputbean;
import com.valsadex.qcjr.model.OrderListForBuyerBean;
import com.valsadex.qcjr.model.OrderNumberBean;
import com.valsadex.qcjr.model.OrderSearchBean;
import com.valsadex.qcjr.model.PhoneBean;
import com.valsadex.qcjr.model.PhoneFindPwdBean;
import com.valsadex.qcjr.model.PrivenceAndCityAndAreaBean;
import com.valsadex.qcjr.model.PrivenceCityAreaInputBean;
import com.valsadex.qcjr.model.ReadNewsBean;
import com.valsadex.qcjr.model.ReadNewsResultBean;
import com.valsadex.qcjr.model.SMSCodeBean;
import com.valsadex.qcjr.model.SellerGetConsumerBean;
import com.valsadex.qcjr.model.SellerGetConsumerDetainInputBean;
import com.valsadex.qcjr.model.ShopHotClassifyBean;
import com.valsadex.qcjr.model.ShopHotClassifyResultBean;
import com.valsadex.qcjr.model.ShopsOrderListBean;
import com.valsadex.qcjr.model.SubmitCartOrderBean;
import com.valsadex.qcjr.model.TradeBean;
import com.valsadex.qcjr.model.TradeSalesBean;
import com.valsadex.qcjr.model.TradeSalesResultBean;
import com.valsadex.qcjr.model.UpDataInfoBean;
import com.valsadex.qcjr.model.UpdateCarCount;
import com.valsadex.qcjr.model.UserIdcardFindPwdBean;
import com.valsadex.qcjr.model.UserRegisterBean;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * With Retrofit's RxJava adapter nothing is sent until a subscriber arrives, and each subscription
 * sends its own request, so subscribing twice calls the server twice.
 */
public interface Api {

    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's path. The
     * annotation value, not the Java method name, decides the URL: renaming a method here changes
     * nothing that is sent. This one's body type, PageParams, comes from the activity package, so
     * the interface depends on that package.
     */
    @POST("getNewsContent")
    Observable<HttpResult<NewsContentBean>> getNewsContent(@Body PageParams body);

    /**
     * A bare HttpResult gives result no declared type, so whatever the server puts there reaches
     * callers untyped.
     */
    @POST("addBankCard")
    Observable<HttpResult> addBankCard(@Body AddBankCardInputBean body);

    @POST("advancePay")
    Observable<HttpResult<AdvancePayOutputBean>> advancePay(@Body AdvancePayInputBean body);

    @POST("chargeBonus")
    Observable<HttpResult> chargeBonus(@Body BonusChargeInputBean body);

    @POST("changePasswordByOld")
    Observable<HttpResult> changePasswordByOld(@Body ChangePasswordByoldBean body);

    /**
     * Unlike changePasswordByOld and the register calls, this one declares a typed result,
     * ChangePersonImfoResultBean.
     */
    @POST("changePersonDetail")
    Observable<HttpResult<ChangePersonImfoResultBean>> changePersonDetail(@Body ChangePersonDetailBean body);

    @POST("checkGetMoney")
    Observable<HttpResult> checkGetMoney(@Body CheckGetMoneyInputBean body);

    @POST("dealOrder")
    Observable<HttpResult> dealOrder(@Body DealOrderInputBean body);

    @POST("deleteFromCar")
    Observable<HttpResult> deleteFromCar(@Body DeleteFromCarBean body);

    @POST("getGoodsAndShopList")
    Observable<HttpResult<GoodsAndShopListResultBean>> getGoodsAndShopList(@Body GoodsAndShopListBean body);

    /**
     * StoreClassifyCallback casts its onNext value to this reply type and copies result.items into
     * the merchant activity's categories.
     */
    @POST("getGoodsClassify")
    Observable<HttpResult<GoodsClassifyBean>> getGoodsClassify(@Body GoodsClassifyIdBean body);

    @POST("getGoodsDetail")
    Observable<HttpResult<GoodsDetailResultBean>> getGoodsDetail(@Body GoodsDetailBean body);

    @POST("addGoodsItem")
    Observable<HttpResult> addGoodsItem(@Body GoodsItemBean body);

    @POST("getHotShopAndGoods")
    Observable<HttpResult<HotShopAndGoodsResultBean>> getHotShopAndGoods(@Body HotShopAndGoodsBean body);

    @POST("login")
    Observable<HttpResult<LoginResultBean>> login(@Body LoginBean body);

    @POST("getMerchantDetail")
    Observable<HttpResult<MerchantDetailResultBean>> getMerchantDetail(@Body MerchantDetailBean body);

    @POST("registerMerchant")
    Observable<HttpResult> registerMerchant(@Body MerchantRegisterBean body);

    @POST("getMonthlyStatement")
    Observable<HttpResult<MonthlyStatementBean>> getMonthlyStatement(@Body MonthlyStateMentInputBean body);

    @POST("getMyBonus")
    Observable<HttpResult<BonusBean>> getMyBonus(@Body MyBonusInputBean body);

    @POST("getMyConsumer")
    Observable<HttpResult<MyConsumerBean>> getMyConsumer(@Body MyConsumerInputBean body);

    @POST("getMyTotalSell")
    Observable<HttpResult<MyTotalSellBean>> getMyTotalSell(@Body MyTotalSellInputBean body);

    @POST("getNearByShops")
    Observable<HttpResult<NearByShopsBean>> getNearByShops(@Body NearByInputBean body);

    /**
     * getOrderListForBuyer and getShopsOrderList take the same OrderForBuyerInputbean, so one
     * filled input can be sent to either path; the reply types differ.
     */
    @POST("getOrderListForBuyer")
    Observable<HttpResult<OrderListForBuyerBean>> getOrderListForBuyer(@Body OrderForBuyerInputbean body);

    @POST("getOrderDetail")
    Observable<HttpResult<OrderDetailBean>> getOrderDetail(@Body OrderNumberBean body);

    /**
     * getDynamicCode and getSmsCode both send a PhoneBean and differ only in path and result type.
     */
    @POST("getDynamicCode")
    Observable<HttpResult<DynamicCodeBean>> getDynamicCode(@Body PhoneBean body);

    @POST("findPwdByPhone")
    Observable<HttpResult> findPwdByPhone(@Body PhoneFindPwdBean body);

    /**
     * Correcting the spelling in the path would change the URL requested, not just the name.
     */
    @POST("getPrivenceCityArea")
    Observable<HttpResult<PrivenceAndCityAndAreaBean>> getPrivenceCityArea(@Body PrivenceCityAreaInputBean body);

    @POST("readNews")
    Observable<HttpResult<ReadNewsResultBean>> readNews(@Body ReadNewsBean body);

    @POST("getSellerConsumer")
    Observable<HttpResult<SellerGetConsumerBean>> getSellerConsumer(@Body SellerGetConsumerDetainInputBean body);

    @POST("getShopHotClassify")
    Observable<HttpResult<ShopHotClassifyResultBean>> getShopHotClassify(@Body ShopHotClassifyBean body);

    @POST("submitCartOrder")
    Observable<HttpResult> submitCartOrder(@Body SubmitCartOrderBean body);

    @POST("trade")
    Observable<HttpResult> trade(@Body TradeBean body);

    @POST("getTradeSales")
    Observable<HttpResult<TradeSalesResultBean>> getTradeSales(@Body TradeSalesBean body);

    @POST("updateCarCount")
    Observable<HttpResult> updateCarCount(@Body UpdateCarCount body);

    @POST("findPwdByIdcard")
    Observable<HttpResult> findPwdByIdcard(@Body UserIdcardFindPwdBean body);

    @POST("registerUser")
    Observable<HttpResult> registerUser(@Body UserRegisterBean body);

    /**
     * This and the later methods without parameters still POST, with an empty body, so only the
     * path and headers reach the server.
     */
    @POST("getMerchantCities")
    Observable<HttpResult<MerchantCitiesResultBean>> getMerchantCities();

    @POST("getShopsOrderList")
    Observable<HttpResult<ShopsOrderListBean>> getShopsOrderList(@Body OrderForBuyerInputbean body);

    @POST("getSmsCode")
    Observable<HttpResult<SMSCodeBean>> getSmsCode(@Body PhoneBean body);

    @POST("getHotWords")
    Observable<HttpResult<HotWordsBean>> getHotWords();

    @POST("getCarList")
    Observable<HttpResult<CarListBean>> getCarList();

    @POST("getDetailIdentity")
    Observable<HttpResult<DetailIdentityBean>> getDetailIdentity();

    @POST("getBankCards")
    Observable<HttpResult<BankCardBean>> getBankCards();

    @POST("getOrderSearch")
    Observable<HttpResult<OrderSearchBean>> getOrderSearch();

    /**
     * UpdateCheckCallback reads result.lastVersion from this reply and compares it with the
     * installed version code.
     */
    @POST("getUpDataInfo")
    Observable<HttpResult<UpDataInfoBean>> getUpDataInfo();

    @POST("getMyInfoMation")
    Observable<HttpResult<MyInfoMationBean>> getMyInfoMation();

    @POST("getContactUs")
    Observable<HttpResult<ContactUsBean>> getContactUs();
}
