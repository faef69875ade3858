/*
 * Sales summary with last, this and total figures for both sales and gains, plus a list of orders
 * that each hold their bought goods. Both nested classes are inner, so they need an enclosing
 * MyTotalSellBean, and orderMoney is a boxed Double that may be null.
 */
package com.valsadex.qcjr.model;

import java.util.ArrayList;

public class MyTotalSellBean {
    public double lastGains;
    public double lastSales;
    public ArrayList<EachItemBean> items=new ArrayList<>();
    public double thisGains;
    public double thisSales;
    public double totalGains;
    public double totalSales;

    public class EachItemBean{
        // orderId: 订单Id
        public String orderId;
        // orderMoney: 交易金额
        public Double orderMoney;
        // orderNo: 订单号
        public String orderNo;
        // shopName: 商家名称
        public String shopName;
        // submitTime: 提交时间
        public String submitTime;
        public ArrayList<EachGoodBean> goodsList=new ArrayList<>();
    }

    public class EachGoodBean{
        // goodsCount: 购买数量
        public int goodsCount;
        // goodsName: 商品名称
        public String goodsName;
        // goodsPrice: 商品价格
        public double goodsPrice;
    }
}
