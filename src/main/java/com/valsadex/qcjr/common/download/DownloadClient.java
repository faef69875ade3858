/*
 * Keeps one Retrofit download client per base URL and starts downloads through DownloadService,
 * passing results to a DownloadCallback. Each client's OkHttp stack wraps responses so progress
 * reaches the RxBus. One static field keeps the call that any client started last, for
 * cancelDownload.
 */
package com.valsadex.qcjr.common.download;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Retrofit;

public class DownloadClient {
    /**
     * Hashtable methods are synchronized; the class lock in getInstance also keeps two threads
     * from building a client for the same URL.
     */
    private static Hashtable<String, DownloadClient> clients = new Hashtable<>();
    private static volatile DownloadClient instance;
    private static Call<ResponseBody> currentCall;
    private  DownloadService service;
    private  Retrofit retrofit;

    private DownloadClient(String baseUrl) {
        // Retrofit requires baseUrl to end with "/" and the Builder throws otherwise.
        retrofit = new Retrofit.Builder()
                .client(buildOkHttpClient())
                .baseUrl(baseUrl)
                .build();
        service = retrofit.create(DownloadService.class);
    }

    public static DownloadClient getInstance(String baseUrl){
        DownloadClient instance = clients.get(baseUrl);
        if (instance == null) {
            synchronized (DownloadClient.class) {
                if ((instance = clients.get(baseUrl)) == null) {
                    instance = new DownloadClient(baseUrl);
                    clients.put(baseUrl, instance);
                }
            }
        }
        return instance;
    }

    /**
     * currentCall is static and shared: a newer download from any client replaces it, so only the
     * latest call can be cancelled here.
     */
    public static void cancelDownload(){
        if (currentCall != null && !currentCall.isCanceled()) {
            currentCall.cancel();
        }
    }

    private OkHttpClient buildOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 5 second timeout
        builder.connectTimeout(5, TimeUnit.SECONDS);
        // report download progress through the interceptor
        builder.interceptors().add(new ProgressInterceptor(this));

        return builder.build();
    }

    public void download(String fileName, DownloadCallback cb) {
        currentCall = service.downloadFile(fileName);
        currentCall.enqueue(cb);
    }
}
