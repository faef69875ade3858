package com.valsadex.qcjr.utils;

import java.text.DecimalFormat;

/**
 *  格式转化成2位小数点
 */
public class MoneyFormatUtils {

    public static String format(Double d1) {//保留两位小数
        DecimalFormat df = new DecimalFormat("0.00");
        String same = df.format(d1);
        return same;
    }

    public static String format(Float d1) {//保留两位小数
        DecimalFormat df = new DecimalFormat("0.00");
        String same = df.format(d1);
        return same;
    }
}
