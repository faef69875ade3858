/*
 * Sets up an OkHttp client with a disk cache, CacheInterceptor and body logging, and builds a
 * Retrofit Api proxy on it. initClient creates the static client once under a class lock, and the
 * constructor then wraps it in Retrofit with Gson and RxJava adapters.
 */
package com.valsadex.qcjr.network;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.valsadex.qcjr.base.BaseApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpCacheClient {

    /**
     * Static and mutable: HttpLogger reads it for every line, so assigning it retags all later
     * HTTP logs.
     */
    public static String logTag = "unknow";
    public Retrofit retrofit;
    private static OkHttpClient client;

    private final Api service;

    /**
     * Field initializers run before the constructor body, so this object already exists when
     * initClient registers it.
     */
    private Interceptor cacheInterceptor = new CacheInterceptor(this);

    private HttpCacheClient() {
        initClient();
        retrofit = new Retrofit.Builder()
                .baseUrl("http://news-at.zhihu.com/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        service = retrofit.create(Api.class);
    }

    private void initClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger(this));
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        if (client == null) {
            synchronized (HttpCacheClient.class) {
                if (client == null) {
                    //设置缓存路径
                    File httpCacheDirectory = new File(BaseApplication.getAppContext().getCacheDir(), "HttpCache");
                    //设置缓存 100M
                    int cacheSize = 100 * 1024 * 1024;
                    Cache cache = new Cache(httpCacheDirectory, cacheSize);
                    // Application interceptors run in the order added, so logging sees the request
                    // after CacheInterceptor may have forced cache use. As a network interceptor,
                    // CacheInterceptor also rewrites server responses before OkHttp's cache stores
                    // them.
                    client = new OkHttpClient.Builder()
                            .cache(cache)
                            .addInterceptor(cacheInterceptor)
                            .addNetworkInterceptor(cacheInterceptor)
                            .addInterceptor(loggingInterceptor)
                            .retryOnConnectionFailure(true)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .build();
                }
            }
        }

    }


}
