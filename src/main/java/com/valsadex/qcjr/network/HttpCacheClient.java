package com.valsadex.qcjr.network;

import c.as;
import c.ay;
import c.ba;
import c.d_2;
import c.b.a_2;
import c.b.b_2;

import com.valsadex.qcjr.base.BaseApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpCacheClient {

    public static String logTag = "unknow";
    public Retrofit retrofit;
    private static ay client;

    private final Api service;

    private as cacheInterceptor = new CacheInterceptor(this);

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
        a_2 loggingInterceptor = new a_2(new HttpLogger(this));
        loggingInterceptor.a(b_2.BODY);

        if (client == null) {
            synchronized (HttpCacheClient.class) {
                if (client == null) {
                    //设置缓存路径
                    File httpCacheDirectory = new File(BaseApplication.getAppContext().getCacheDir(), "HttpCache");
                    //设置缓存 100M
                    int cacheSize = 100 * 1024 * 1024;
                    d_2 cache = new d_2(httpCacheDirectory, cacheSize);
                    client = new ba()
                            .a(cache)
                            .a(cacheInterceptor)
                            .b(cacheInterceptor)
                            .a(loggingInterceptor)
                            .a(true)
                            .a(10, TimeUnit.SECONDS)
                            .b(10, TimeUnit.SECONDS)
                            .b();
                }
            }
        }

    }


}
