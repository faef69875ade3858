/*
 * Statement response holding a list of entries with time, reason, amount, type, bank and card.
 * Entries are inner Serializable objects, and each one's type is initialised to 1.
 */
package com.valsadex.qcjr.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MonthlyStatementBean implements Serializable{
    public ArrayList<DuiZhangDanItem> items = new ArrayList<DuiZhangDanItem>();

    public class DuiZhangDanItem implements Serializable {
        // 时间
        public String time;
        // 交易事由
        public String profile;
        // 金额
        public double money;
        // 收支类型
        public int type=1;
        // 银行卡
        public String bankNo;
        // 银行
        public String bank;
    }
}
