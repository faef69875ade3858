/*
 * Counts external storage as present only when its state is exactly MEDIA_MOUNTED.
 */
package com.valsadex.qcjr.utils;

import android.os.Environment;

public class StorageUtils {

    /**
     * 是否有可用的存储卡
     */
    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
