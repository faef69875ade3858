/*
 * Bonus detail page with paging start, integral and totals, plus dated entries whose type and
 * value are boxed Short and may be null.
 */
package com.valsadex.qcjr.model;

import java.util.ArrayList;

/**
 * 红包详情
 */
public class BonusBean {
    // 开始位置
    public int begin;
    // 积分
    public double integral;

    public int scale;

    public double totalAccount;

    public double totalPoints;
    public ArrayList<item> items = new ArrayList<item>();

    public class item{
        // 明细记录日期
        public String date;
        // 类型
        public Short type;
        // 值
        public Short value;
    }
}
