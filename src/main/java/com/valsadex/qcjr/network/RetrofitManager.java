package com.valsadex.qcjr.network;

import c.ay;
import c.ba;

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

import e.o;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    public Retrofit retrofit;
    private final Api service;
    private static ay okHttpClient;
    private static RetrofitManager instance;
    int appVersion;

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
        appVersion = AppVersion.getVersionCode(BaseApplication.getAppContext());
        LogUtils.log("RetrofitManager", "appVersion " + appVersion);
        initOkHttp();
        retrofit = new Retrofit.Builder()
                .baseUrl("http://203.0.113.10/rest/api/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        service = retrofit.create(Api.class);

    }

    //初始化okhttp
    private void initOkHttp() {
        if (okHttpClient == null) {
            synchronized (RetrofitManager.class) {
                if (okHttpClient == null) {
                    okHttpClient = new ba()
                            .a(true)
                            .a(10, TimeUnit.SECONDS)
                            .b(10, TimeUnit.SECONDS)
                            .a(new TokenInterceptor(this))
                            .b();
                }
            }
        }
    }

    /*获取全部新闻*/
    public o<HttpResult<NewsContentBean>> getNewsContent(PageParams body) {
        return service.getNewsContent(body);
    }

    /*绑定银行卡*/
    public o<HttpResult> addBankCard(AddBankCardInputBean inputBean) {
        return service.addBankCard(inputBean);
    }

    /*提前还款*/
    public o<HttpResult<AdvancePayOutputBean>> advancePay(AdvancePayInputBean inputBean) {
        return service.advancePay(inputBean);
    }

    /*奖励金充值*/
    public o<HttpResult> chargeBonus(BonusChargeInputBean inputBean) {
        return service.chargeBonus(inputBean);
    }

    /*通过旧密码修改密码*/
    public o<HttpResult> changePasswordByOld(ChangePasswordByoldBean inputBean) {
        return service.changePasswordByOld(inputBean);
    }


    /*修改个人信息*/
    public o<HttpResult<ChangePersonImfoResultBean>> changePersonDetail(ChangePersonDetailBean inputBean) {
        return service.changePersonDetail(inputBean);
    }

    /*消费者提现*/
    public o<HttpResult> checkGetMoney(CheckGetMoneyInputBean body) {
        return service.checkGetMoney(body);
    }

    /*同意被申请 或者 拒绝被申请*/
    public o<HttpResult> dealOrder(DealOrderInputBean dealOrderInputBean) {
        return service.dealOrder(dealOrderInputBean);
    }

    /*删除购物车商品*/
    public o<HttpResult> deleteFromCar(DeleteFromCarBean inputBean) {
        return service.deleteFromCar(inputBean);
    }

    /*获取商铺商品*/
    public o<HttpResult<GoodsAndShopListResultBean>> getGoodsAndShopList(GoodsAndShopListBean body) {
        return service.getGoodsAndShopList(body);
    }

    /*获取商品分类*/
    public o<HttpResult<GoodsClassifyBean>> getGoodsClassify(GoodsClassifyIdBean inputBeanClass) {
        return service.getGoodsClassify(inputBeanClass);
    }

    /*获取商品详情*/
    public o<HttpResult<GoodsDetailResultBean>> getGoodsDetail(GoodsDetailBean requestBodyBean) {
        return service.getGoodsDetail(requestBodyBean);
    }

    /*发布商品*/
    public o<HttpResult> addGoodsItem(GoodsItemBean inputBean) {
        return service.addGoodsItem(inputBean);
    }

    /*热门商铺及商品*/
    public o<HttpResult<HotShopAndGoodsResultBean>> getHotShopAndGoods(HotShopAndGoodsBean hotShopAndGoodsBean) {
        return service.getHotShopAndGoods(hotShopAndGoodsBean);
    }

    /*登录*/
    public o<HttpResult<LoginResultBean>> login(LoginBean inputBean) {
        return service.login(inputBean);
    }

    public o<HttpResult<MerchantDetailResultBean>> getMerchantDetail(MerchantDetailBean merchantDetailBean) {
        return service.getMerchantDetail(merchantDetailBean);
    }

    public o<HttpResult> registerMerchant(MerchantRegisterBean merchantRegisterBean) {
        return service.registerMerchant(merchantRegisterBean);
    }

    public o<HttpResult<MonthlyStatementBean>> getMonthlyStatement(MonthlyStateMentInputBean body) {
        return service.getMonthlyStatement(body);
    }

    public o<HttpResult<BonusBean>> getMyBonus(MyBonusInputBean body) {
        return service.getMyBonus(body);
    }

    public o<HttpResult<MyConsumerBean>> getMyConsumer(MyConsumerInputBean body) {
        return service.getMyConsumer(body);
    }

    public o<HttpResult<MyTotalSellBean>> getMyTotalSell(MyTotalSellInputBean body) {
        return service.getMyTotalSell(body);
    }

    public o<HttpResult<NearByShopsBean>> getNearByShops(NearByInputBean nearByInputBean) {
        return service.getNearByShops(nearByInputBean);
    }

    public o<HttpResult<OrderListForBuyerBean>> getOrderListForBuyer(OrderForBuyerInputbean inputbean) {
        return service.getOrderListForBuyer(inputbean);
    }

    public o<HttpResult<OrderDetailBean>> getOrderDetail(OrderNumberBean body) {
        return service.getOrderDetail(body);
    }

    public o<HttpResult<DynamicCodeBean>> getDynamicCode(PhoneBean phoneBean) {
        return service.getDynamicCode(phoneBean);
    }

    public o<HttpResult> findPwdByPhone(PhoneFindPwdBean phoneFindPwdBean) {
        return service.findPwdByPhone(phoneFindPwdBean);
    }

    public o<HttpResult<PrivenceAndCityAndAreaBean>> getPrivenceCityArea(PrivenceCityAreaInputBean privenceCityAreaInputBean) {
        return service.getPrivenceCityArea(privenceCityAreaInputBean);
    }

    public o<HttpResult<ReadNewsResultBean>> readNews(ReadNewsBean readNewsBean) {
        return service.readNews(readNewsBean);
    }

    public o<HttpResult<SellerGetConsumerBean>> getSellerConsumer(SellerGetConsumerDetainInputBean body) {
        return service.getSellerConsumer(body);
    }

    public o<HttpResult<ShopHotClassifyResultBean>> getShopHotClassify(ShopHotClassifyBean shopHotClassifyBean) {
        return service.getShopHotClassify(shopHotClassifyBean);
    }

    public o<HttpResult> submitCartOrder(SubmitCartOrderBean inputBean) {
        return service.submitCartOrder(inputBean);
    }

    public o<HttpResult> trade(TradeBean tradeBean) {
        return service.trade(tradeBean);
    }

    public o<HttpResult<TradeSalesResultBean>> getTradeSales(TradeSalesBean tradeSalesBean) {
        return service.getTradeSales(tradeSalesBean);
    }

    public o<HttpResult> updateCarCount(UpdateCarCount updateCarCount) {
        return service.updateCarCount(updateCarCount);
    }

    public o<HttpResult> findPwdByIdcard(UserIdcardFindPwdBean userIdcardFindPwdBean) {
        return service.findPwdByIdcard(userIdcardFindPwdBean);
    }

    public o<HttpResult> registerUser(UserRegisterBean userRegisterBean) {
        return service.registerUser(userRegisterBean);
    }

    public o<HttpResult<MerchantCitiesResultBean>> getMerchantCities() {
        return service.getMerchantCities();
    }

    public o<HttpResult<ShopsOrderListBean>> getShopsOrderList(OrderForBuyerInputbean orderForBuyerInputbean) {
        return service.getShopsOrderList(orderForBuyerInputbean);
    }

    public o<HttpResult<SMSCodeBean>> getSmsCode(PhoneBean phoneBean) {
        return service.getSmsCode(phoneBean);
    }

    public o<HttpResult<HotWordsBean>> getHotWords() {
        return service.getHotWords();
    }

    public o<HttpResult<CarListBean>> getCarList() {
        return service.getCarList();
    }

    public o<HttpResult<DetailIdentityBean>> getDetailIdentity() {
        return service.getDetailIdentity();
    }

    public o<HttpResult<BankCardBean>> getBankCards() {
        return service.getBankCards();
    }

    public o<HttpResult<OrderSearchBean>> getOrderSearch() {
        return service.getOrderSearch();
    }

    public o<HttpResult<UpDataInfoBean>> getUpDataInfo() {
        return service.getUpDataInfo();
    }

    public o<HttpResult<MyInfoMationBean>> getMyInfoMation() {
        return service.getMyInfoMation();
    }

    public o<HttpResult<ContactUsBean>> getContactUs() {
        return service.getContactUs();
    }

    public String getUserLicenceUrl() {
        return "http://203.0.113.10/rest/licences/user_20161107.html";
    }

    public String getMerchantLicenceUrl() {
        return "http://203.0.113.10/rest/licences/merchant_20161107.html";
    }

    public String getBankCardsLicenceUrl() {
        return "http://203.0.113.10/rest/licences/bankcards_20161107.html";
    }

}
