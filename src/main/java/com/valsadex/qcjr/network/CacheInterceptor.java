package com.valsadex.qcjr.network;

import c.as;
import c.at;
import c.bf;
import c.bm;
import c.k;

import com.valsadex.qcjr.utils.NetworkUtils;

import java.io.IOException;

class CacheInterceptor implements  as {
    final HttpCacheClient manager;

    CacheInterceptor(HttpCacheClient manager) {
        this.manager = manager;
    }
    @Override
    public bm a(at chain) throws IOException {
        bf request = chain.a();
        if (!NetworkUtils.isNetworkAvailable()) {
            // 没网强制从缓存读取
            request = request.e().a(k.b).a();
        }
        bm response = chain.a(request);
        bm rsp;
        if (NetworkUtils.isNetworkAvailable()) {
            // 有网络时, 沿用请求的缓存设置
            String cacheControl = request.f().toString();
            rsp = response.i()
                    .a("Cache-Control", cacheControl)
                    .b("Pragma")
                    .a();
        } else {
            //无网络时，只读缓存，过期时长为1周
            int maxStale = 60 * 60 * 24 * 7;
            rsp = response.i()
                    .a("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .b("Pragma")
                    .a();
        }
        return rsp;
    }
}
