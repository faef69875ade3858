/*
 * Rewrites caching headers so responses can come from OkHttp's cache when offline. Without a
 * network the request is forced to the cache, and each response's Cache-Control is replaced before
 * it is returned.
 */
package com.valsadex.qcjr.network;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.valsadex.qcjr.utils.NetworkUtils;

import java.io.IOException;

class CacheInterceptor implements  Interceptor {
    final HttpCacheClient manager;

    CacheInterceptor(HttpCacheClient manager) {
        this.manager = manager;
    }
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtils.isNetworkAvailable()) {
            // 没网强制从缓存读取
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        Response response = chain.proceed(request);
        Response rsp;
        // Connectivity is checked again after proceed, so the header choice follows the state when
        // the response came back, not when the request left.
        if (NetworkUtils.isNetworkAvailable()) {
            // 有网络时, 沿用请求的缓存设置
            String cacheControl = request.cacheControl().toString();
            rsp = response.newBuilder()
                    .header("Cache-Control", cacheControl)
                    .removeHeader("Pragma")
                    .build();
        } else {
            //无网络时，只读缓存，过期时长为1周
            int maxStale = 60 * 60 * 24 * 7;
            // 60*60*24*7 = 604800 seconds, so cached responses up to seven days stale stay usable.
            rsp = response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .removeHeader("Pragma")
                    .build();
        }
        return rsp;
    }
}
