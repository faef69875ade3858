/*
 * List of the user's bank cards, starting empty; BankCardItem is an inner class, so every item
 * needs an enclosing BankCardBean.
 */
package com.valsadex.qcjr.model;

import java.util.ArrayList;

/**
 * 获取用户所有银行卡
 */
public class BankCardBean {
    public ArrayList<BankCardItem> items = new ArrayList<BankCardItem>();
    public class BankCardItem{
        // 银行卡号串
        public String cardNo;
        // 银行名字
        public String bankName;
        // 银行卡卡类型
        public int cardType;
        // 银行卡图标
        public String bankImage;
    }
}
