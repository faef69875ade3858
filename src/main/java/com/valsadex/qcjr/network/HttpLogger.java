package com.valsadex.qcjr.network;

import android.util.Log;

import c.b.c_2;

class HttpLogger implements c_2 {

    final HttpCacheClient manager;

    HttpLogger(HttpCacheClient manager) {
        this.manager = manager;
    }

    @Override
    public void a(String message) {
        Log.i(HttpCacheClient.logTag, message);
    }
}
