package com.valsadex.qcjr.network;

import android.text.TextUtils;

import c.as;
import c.at;
import c.bf;
import c.bm;

import com.valsadex.qcjr.base.BaseApplication;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.SpUtils;

import java.io.IOException;

class TokenInterceptor implements as {
    final RetrofitManager apiManager;

    TokenInterceptor(RetrofitManager apiManager) {
        this.apiManager = apiManager;
    }


    @Override
    public bm a(at chain) throws IOException {
        if ((!TextUtils.isEmpty(SpUtils.getInstance(BaseApplication.getAppContext()).getString(SpUtils.KEY_USER_ID))) && (!TextUtils.isEmpty(SpUtils.getInstance(BaseApplication.getAppContext()).getString(SpUtils.KEY_TOKEN)))) {
            LogUtils.log("RetrofitManager", "has token");
            bf originalRequest = chain.a();

            bf compressedRequest = originalRequest.e()
                    .b("Content-Type", "application/json; charset=UTF-8")
                    .b("accessToken", SpUtils.getInstance(BaseApplication.getAppContext()).getString(SpUtils.KEY_USER_ID) + "|" + SpUtils.getInstance(BaseApplication.getAppContext()).getString(SpUtils.KEY_TOKEN))
                    .b("version", apiManager.appVersion + "")
                    .a();

            // the token itself is not written to the log
            LogUtils.log("RetrofitManager", SpUtils.getInstance(BaseApplication.getAppContext()).getString(SpUtils.KEY_USER_ID) + "|***");
            return chain.a(compressedRequest);
        } else {
            LogUtils.log("RetrofitManager", "no token");
            bf originalRequest = chain.a();

            bf compressedRequest = originalRequest.e()
                    .b("Content-Type", "application/json; charset=UTF-8")
                    .b("version", apiManager.appVersion + "")
                    .a();
            return chain.a(compressedRequest);
        }
    }

}
