/*
 * Unix time in whole seconds; integer division drops the milliseconds.
 */
package com.valsadex.qcjr.utils;

public class TimestampUtils {

    /**
     * 当前时间戳（秒）
     */
    public static long currentTimestamp() {
        return System.currentTimeMillis() / 1000;
    }
}
