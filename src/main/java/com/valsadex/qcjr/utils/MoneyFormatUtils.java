/*
 * Both overloads use the pattern "0.00": at least one integer digit and exactly two decimals, so
 * 0.5 becomes "0.50" and 12 becomes "12.00".
 */
package com.valsadex.qcjr.utils;

import java.text.DecimalFormat;

/**
 *  格式转化成2位小数点
 */
public class MoneyFormatUtils {

    public static String format(Double amount) {//保留两位小数
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(amount);
    }

    public static String format(Float amount) {//保留两位小数
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(amount);
    }
}
