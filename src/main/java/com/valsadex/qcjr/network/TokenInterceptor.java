/*
 * Adds a JSON Content-Type header and the app version header to every request, plus an accessToken
 * header when both a user ID and a token are stored in SpUtils. The check runs on each request, so
 * credentials stored or cleared later apply without rebuilding the client.
 */
package com.valsadex.qcjr.network;

import android.text.TextUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.valsadex.qcjr.base.BaseApplication;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.SpUtils;

import java.io.IOException;

class TokenInterceptor implements Interceptor {
    final RetrofitManager apiManager;

    TokenInterceptor(RetrofitManager apiManager) {
        this.apiManager = apiManager;
    }


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if ((!TextUtils.isEmpty(SpUtils.getInstance(BaseApplication.getAppContext()).getString(SpUtils.ID))) && (!TextUtils.isEmpty(SpUtils.getInstance(BaseApplication.getAppContext()).getString(SpUtils.TOKEN)))) {
            LogUtils.log("RetrofitManager", "has token");
            Request originalRequest = chain.request();

            // addHeader appends, so a same-named header already on the request is kept alongside
            // the new one.
            Request requestWithHeaders = originalRequest.newBuilder()
                    .addHeader("Content-Type", "application/json; charset=UTF-8")
                    .addHeader("accessToken", SpUtils.getInstance(BaseApplication.getAppContext()).getString(SpUtils.ID) + "|" + SpUtils.getInstance(BaseApplication.getAppContext()).getString(SpUtils.TOKEN))
                    .addHeader("version", apiManager.appVersion + "")
                    .build();

            // the token itself is not written to the log
            LogUtils.log("RetrofitManager", SpUtils.getInstance(BaseApplication.getAppContext()).getString(SpUtils.ID) + "|***");
            return chain.proceed(requestWithHeaders);
        } else {
            LogUtils.log("RetrofitManager", "no token");
            Request originalRequest = chain.request();

            Request requestWithHeaders = originalRequest.newBuilder()
                    .addHeader("Content-Type", "application/json; charset=UTF-8")
                    .addHeader("version", apiManager.appVersion + "")
                    .build();
            return chain.proceed(requestWithHeaders);
        }
    }

}
