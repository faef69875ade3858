/*
 * Builds a single app-wide Retrofit client for the REST API and exposes each endpoint as a method
 * returning an RxJava Observable of HttpResult. getInstance creates the one instance. Its
 * constructor reads the app version code, builds the shared static OkHttpClient carrying
 * TokenInterceptor, then builds Retrofit on that client and creates the Api proxy. Every endpoint
 * method forwards its argument to that proxy unchanged and adds no logic of its own. getRestUrl
 * gives the server root used both for the API base URL and for the licence page links.
 */
package com.valsadex.qcjr.network;

import okhttp3.OkHttpClient;

import com.valsadex.qcjr.activity.PageParams;
import com.valsadex.qcjr.base.BaseApplication;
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
import com.valsadex.qcjr.utils.AppVersion;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observable;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    /**
     * Public and non-final, so other code may read or replace it; replacing it leaves service
     * untouched, since that proxy was created from the first Retrofit.
     */
    public Retrofit retrofit;
    /**
     * Proxy that Retrofit generates from the Api interface; the HTTP method, path and parameter
     * handling of every call come from Api's annotations, not from this class.
     */
    private final Api service;
    /**
     * Static, so it is shared by any RetrofitManager and built at most once; the TokenInterceptor
     * inside keeps a reference to whichever instance built it.
     */
    private static OkHttpClient okHttpClient;
    private static RetrofitManager instance;
    /**
     * Read once at construction and left package-private so TokenInterceptor can send it as the
     * version header on every request.
     */
    int appVersion;

    /**
     * Lazily creates the singleton with double-checked locking on HttpCacheClient.class. The
     * constructor runs inside that lock and takes the RetrofitManager.class lock in initOkHttp, so
     * here the two locks are always taken in that order.
     */
    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (HttpCacheClient.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    //开启单例
    private RetrofitManager() {
        // The value stays fixed for the lifetime of this singleton, so a version change shows up
        // only after the class is loaded again.
        appVersion = AppVersion.getVersionCode(BaseApplication.getAppContext());
        LogUtils.log("RetrofitManager", "appVersion " + appVersion);
        // Must run before the builder below, which reads the static okHttpClient at that moment.
        initOkHttp();
        // With the qcjr.server property set to X, the base URL becomes X/rest/api/. Retrofit
        // requires the trailing slash, and endpoint paths in Api are resolved against it.
        retrofit = new Retrofit.Builder()
                .baseUrl(getRestUrl() + "/api/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Created once here, after retrofit is fully built, and shared by all endpoint methods.
        service = retrofit.create(Api.class);

    }

    //初始化okhttp
    private void initOkHttp() {
        // Double-checked so that concurrent construction builds only one client; the lock is
        // RetrofitManager.class, separate from the one getInstance holds.
        if (okHttpClient == null) {
            synchronized (RetrofitManager.class) {
                if (okHttpClient == null) {
                    // Unlike HttpCacheClient, this client has no cache and no logging. It retries
                    // on connection failure, allows 10 seconds to connect and 10 seconds for each
                    // read, and TokenInterceptor adds the headers to each request.
                    okHttpClient = new OkHttpClient.Builder()
                            .retryOnConnectionFailure(true)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .addInterceptor(new TokenInterceptor(this))
                            .build();
                }
            }
        }
    }

    /*获取全部新闻*/
    public Observable<HttpResult<NewsContentBean>> getNewsContent(PageParams body) {
        // Nothing is sent when this returns. With RxJavaCallAdapterFactory.create(), the call runs
        // synchronously on the subscribing thread, so the caller picks the scheduler, and each new
        // subscription sends the request again.
        return service.getNewsContent(body);
    }

    /*绑定银行卡*/
    public Observable<HttpResult> addBankCard(AddBankCardInputBean inputBean) {
        // Typed as raw HttpResult, so the caller gets no typed payload; the same applies to every
        // wrapper below declared that way.
        return service.addBankCard(inputBean);
    }

    /*提前还款*/
    public Observable<HttpResult<AdvancePayOutputBean>> advancePay(AdvancePayInputBean inputBean) {
        // Because each subscription re-executes the call, subscribing twice sends two advance-pay
        // requests; the same holds for every wrapper here, including chargeBonus and trade.
        return service.advancePay(inputBean);
    }

    /*奖励金充值*/
    public Observable<HttpResult> chargeBonus(BonusChargeInputBean inputBean) {
        return service.chargeBonus(inputBean);
    }

    /*通过旧密码修改密码*/
    public Observable<HttpResult> changePasswordByOld(ChangePasswordByoldBean inputBean) {
        return service.changePasswordByOld(inputBean);
    }


    /*修改个人信息*/
    public Observable<HttpResult<ChangePersonImfoResultBean>> changePersonDetail(ChangePersonDetailBean inputBean) {
        return service.changePersonDetail(inputBean);
    }

    /*消费者提现*/
    public Observable<HttpResult> checkGetMoney(CheckGetMoneyInputBean body) {
        // Retries come only from OkHttp's retryOnConnectionFailure, which covers connection-level
        // failures; an error reported inside HttpResult reaches the subscriber as a normal result.
        return service.checkGetMoney(body);
    }

    /*同意被申请 或者 拒绝被申请*/
    public Observable<HttpResult> dealOrder(DealOrderInputBean dealOrderInputBean) {
        return service.dealOrder(dealOrderInputBean);
    }

    /*删除购物车商品*/
    public Observable<HttpResult> deleteFromCar(DeleteFromCarBean inputBean) {
        return service.deleteFromCar(inputBean);
    }

    /*获取商铺商品*/
    public Observable<HttpResult<GoodsAndShopListResultBean>> getGoodsAndShopList(GoodsAndShopListBean body) {
        // Request beans and HttpResult payloads go through the Gson converter set in the
        // constructor, so their field names must match the server's JSON keys unless annotated
        // otherwise.
        return service.getGoodsAndShopList(body);
    }

    /*获取商品分类*/
    public Observable<HttpResult<GoodsClassifyBean>> getGoodsClassify(GoodsClassifyIdBean inputBeanClass) {
        return service.getGoodsClassify(inputBeanClass);
    }

    /*获取商品详情*/
    public Observable<HttpResult<GoodsDetailResultBean>> getGoodsDetail(GoodsDetailBean requestBodyBean) {
        return service.getGoodsDetail(requestBodyBean);
    }

    /*发布商品*/
    public Observable<HttpResult> addGoodsItem(GoodsItemBean inputBean) {
        return service.addGoodsItem(inputBean);
    }

    /*热门商铺及商品*/
    public Observable<HttpResult<HotShopAndGoodsResultBean>> getHotShopAndGoods(HotShopAndGoodsBean hotShopAndGoodsBean) {
        return service.getHotShopAndGoods(hotShopAndGoodsBean);
    }

    /*登录*/
    public Observable<HttpResult<LoginResultBean>> login(LoginBean inputBean) {
        // If SpUtils holds no ID or token when this runs, TokenInterceptor sends it with only
        // Content-Type and version; storing the returned credentials is up to the subscriber.
        return service.login(inputBean);
    }

    public Observable<HttpResult<MerchantDetailResultBean>> getMerchantDetail(MerchantDetailBean merchantDetailBean) {
        return service.getMerchantDetail(merchantDetailBean);
    }

    public Observable<HttpResult> registerMerchant(MerchantRegisterBean merchantRegisterBean) {
        return service.registerMerchant(merchantRegisterBean);
    }

    public Observable<HttpResult<MonthlyStatementBean>> getMonthlyStatement(MonthlyStateMentInputBean body) {
        return service.getMonthlyStatement(body);
    }

    public Observable<HttpResult<BonusBean>> getMyBonus(MyBonusInputBean body) {
        return service.getMyBonus(body);
    }

    public Observable<HttpResult<MyConsumerBean>> getMyConsumer(MyConsumerInputBean body) {
        return service.getMyConsumer(body);
    }

    public Observable<HttpResult<MyTotalSellBean>> getMyTotalSell(MyTotalSellInputBean body) {
        return service.getMyTotalSell(body);
    }

    public Observable<HttpResult<NearByShopsBean>> getNearByShops(NearByInputBean nearByInputBean) {
        return service.getNearByShops(nearByInputBean);
    }

    public Observable<HttpResult<OrderListForBuyerBean>> getOrderListForBuyer(OrderForBuyerInputbean inputbean) {
        // Shares OrderForBuyerInputbean with getShopsOrderList; the two differ only in which Api
        // method they call and the payload type they parse.
        return service.getOrderListForBuyer(inputbean);
    }

    public Observable<HttpResult<OrderDetailBean>> getOrderDetail(OrderNumberBean body) {
        return service.getOrderDetail(body);
    }

    public Observable<HttpResult<DynamicCodeBean>> getDynamicCode(PhoneBean phoneBean) {
        // Takes the same PhoneBean as getSmsCode but goes to a separate Api method and parses
        // DynamicCodeBean instead.
        return service.getDynamicCode(phoneBean);
    }

    public Observable<HttpResult> findPwdByPhone(PhoneFindPwdBean phoneFindPwdBean) {
        return service.findPwdByPhone(phoneFindPwdBean);
    }

    public Observable<HttpResult<PrivenceAndCityAndAreaBean>> getPrivenceCityArea(PrivenceCityAreaInputBean privenceCityAreaInputBean) {
        return service.getPrivenceCityArea(privenceCityAreaInputBean);
    }

    public Observable<HttpResult<ReadNewsResultBean>> readNews(ReadNewsBean readNewsBean) {
        return service.readNews(readNewsBean);
    }

    public Observable<HttpResult<SellerGetConsumerBean>> getSellerConsumer(SellerGetConsumerDetainInputBean body) {
        return service.getSellerConsumer(body);
    }

    public Observable<HttpResult<ShopHotClassifyResultBean>> getShopHotClassify(ShopHotClassifyBean shopHotClassifyBean) {
        return service.getShopHotClassify(shopHotClassifyBean);
    }

    public Observable<HttpResult> submitCartOrder(SubmitCartOrderBean inputBean) {
        return service.submitCartOrder(inputBean);
    }

    public Observable<HttpResult> trade(TradeBean tradeBean) {
        return service.trade(tradeBean);
    }

    public Observable<HttpResult<TradeSalesResultBean>> getTradeSales(TradeSalesBean tradeSalesBean) {
        return service.getTradeSales(tradeSalesBean);
    }

    public Observable<HttpResult> updateCarCount(UpdateCarCount updateCarCount) {
        return service.updateCarCount(updateCarCount);
    }

    public Observable<HttpResult> findPwdByIdcard(UserIdcardFindPwdBean userIdcardFindPwdBean) {
        return service.findPwdByIdcard(userIdcardFindPwdBean);
    }

    public Observable<HttpResult> registerUser(UserRegisterBean userRegisterBean) {
        return service.registerUser(userRegisterBean);
    }

    public Observable<HttpResult<MerchantCitiesResultBean>> getMerchantCities() {
        // Takes no arguments; any request data comes from the Api method's own declaration, while
        // TokenInterceptor still adds its headers.
        return service.getMerchantCities();
    }

    public Observable<HttpResult<ShopsOrderListBean>> getShopsOrderList(OrderForBuyerInputbean orderForBuyerInputbean) {
        return service.getShopsOrderList(orderForBuyerInputbean);
    }

    public Observable<HttpResult<SMSCodeBean>> getSmsCode(PhoneBean phoneBean) {
        return service.getSmsCode(phoneBean);
    }

    public Observable<HttpResult<HotWordsBean>> getHotWords() {
        return service.getHotWords();
    }

    public Observable<HttpResult<CarListBean>> getCarList() {
        return service.getCarList();
    }

    public Observable<HttpResult<DetailIdentityBean>> getDetailIdentity() {
        return service.getDetailIdentity();
    }

    public Observable<HttpResult<BankCardBean>> getBankCards() {
        return service.getBankCards();
    }

    public Observable<HttpResult<OrderSearchBean>> getOrderSearch() {
        return service.getOrderSearch();
    }

    public Observable<HttpResult<UpDataInfoBean>> getUpDataInfo() {
        return service.getUpDataInfo();
    }

    public Observable<HttpResult<MyInfoMationBean>> getMyInfoMation() {
        return service.getMyInfoMation();
    }

    public Observable<HttpResult<ContactUsBean>> getContactUs() {
        return service.getContactUs();
    }

    /*服务器地址: 系统属性 qcjr.server, 默认本机*/
    public static String getRestUrl() {
        // Reads the system property on each call. If qcjr.server is unset, the built-in default
        // host is used, and "/rest" is appended either way, so a value of X gives X/rest.
        return System.getProperty("qcjr.server", "http://127.0.0.1:8800") + "/rest";
    }

    public String getUserLicenceUrl() {
        // Built on each call, so unlike the Retrofit base URL, which was fixed in the constructor,
        // these links follow later changes to qcjr.server.
        return getRestUrl() + "/licences/user_20161107.html";
    }

    public String getMerchantLicenceUrl() {
        return getRestUrl() + "/licences/merchant_20161107.html";
    }

    public String getBankCardsLicenceUrl() {
        return getRestUrl() + "/licences/bankcards_20161107.html";
    }

}
