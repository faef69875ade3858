/*
 * Sends each line from OkHttp's logging interceptor to the Android info log, tagged with the
 * static HttpCacheClient.logTag.
 */
package com.valsadex.qcjr.network;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

class HttpLogger implements HttpLoggingInterceptor.Logger {

    final HttpCacheClient manager;

    HttpLogger(HttpCacheClient manager) {
        this.manager = manager;
    }

    @Override
    public void log(String message) {
        Log.i(HttpCacheClient.logTag, message);
    }
}
