/*
 * Keeps user and session values in the application's default SharedPreferences behind one lazily
 * created instance. getInstance builds that instance under a lock on its first call. Each put
 * method writes one key and commits at once. The getters return 0, an empty string or "0.00" when
 * a key is absent. clearAll and logout remove groups of the key constants declared here.
 */
package com.valsadex.qcjr.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.valsadex.qcjr.base.BaseApplication;

import java.text.DecimalFormat;

/**
 * 数据保存(SharePreferences)到本地的工具类
 */
public class SpUtils {

    public static String EMPTY = "";

    public static String PORTRAIT = "portrait";
    public static String NICK_NAME = "nickName";
    public static String REAL_NAME = "realName";
    public static String ACCOUNT = "account";
    public static String CREDIT = "credit";
    public static String ROLE = "role";
    public static String IS_VALID = "isValid";
    public static String SALER_TEL = "salerTel";
    public static String SERVICE_TEL = "serviceTel";
    public static String PHONE = "phone";
    public static String SHOP_ID = "shopId";
    public static String IDENTIFY_NO = "identifyNo";
    public static String AREA = "area";
    public static String SALER_ID = "salerId";
    public static String TOKEN = "token";
    public static String PASSWORD = "password";
    public static String ADDRESS = "address";
    public static String LAST_UPDATE_TIME = "lastUpdataTime";
    public static String AREA_CODE = "areaCode";
    public static String ADDRESS_LONG = "addressLong";
    public static String ADDRESS_LAT = "addressLat";
    public static String BALANCE = "balance";
    public static String INTEGRAL = "integral";
    public static String PRE_APK_VERSION = "preApkVersion";
    public static String BLANK = "";
    public static String TOTAL_POINTS="totalPoints";
    public static String ID = "id";
    public static String HOT_TEL = "hotTel";

    /**
     * Shared by every caller until release sets it back to null; the next getInstance then builds
     * a new wrapper over the same preferences.
     */
    private static SpUtils instance;
    private SharedPreferences preferences;

    private SpUtils() {
    }

    public synchronized static SpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtils();
            // The preferences always come from the application context, whatever context the
            // caller passes.
            instance.preferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
        }
        return instance;
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Removes the listed keys with one commit each; PHONE, SHOP_ID, ADDRESS, LAST_UPDATE_TIME,
     * PRE_APK_VERSION, HOT_TEL and PASSWORD are kept.
     */
    public void clearAll() {
        remove(EMPTY);
        remove(PORTRAIT);
        remove(REAL_NAME);
        remove(NICK_NAME);
        remove(SALER_TEL);
        remove(SERVICE_TEL);
        remove(ACCOUNT);
        remove(CREDIT);
        remove(ROLE);
        remove(IS_VALID);

        remove(IDENTIFY_NO);
        remove(AREA);
        remove(SALER_ID);
        remove(TOKEN);
        remove(ID);
        remove(AREA_CODE);
        remove(ADDRESS_LAT);
        remove(ADDRESS_LONG);
        remove(BALANCE);
        remove(INTEGRAL);
        remove(BLANK);
        remove(TOTAL_POINTS);
        // IS_VALID is removed above and then written again, so after clearing it reads 1 and not
        // the default 0.
        putInt(IS_VALID, 1);
    }
    public void release() {
        instance = null;
    }

    /**
     * PASSWORD is removed first, then every key that clearAll covers.
     */
    public void logout() {
        remove(PASSWORD);
        clearAll();
    }
    /**
     * Stored as a two-decimal string, so 3.456 becomes "3.46"; read it with getAmount or
     * getString, because getFloat on such a key throws ClassCastException.
     */
    public void putDouble(String key, double value) {
        DecimalFormat df = new DecimalFormat("0.00");
        String formatted = df.format(value);
        preferences.edit().putString(key, formatted).commit();
    }

    public void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).commit();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).commit();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    /**
     * The default "0.00" matches the format that putDouble writes.
     */
    public String getAmount(String key) {
        return preferences.getString(key, "0.00");
    }

    public void remove(String key) {
        preferences.edit().remove(key).commit();
    }

    public float getFloat(String key) {
        return preferences.getFloat(key, 0);
    }
}
