package com.valsadex.qcjr.common.download;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * Interceptor that wraps each response body in a ProgressResponseBody so download progress is reported
 */
class ProgressInterceptor implements Interceptor {
    /**
     * Held by the interceptor but not read in intercept.
     */
    final DownloadClient client;

    ProgressInterceptor(DownloadClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The body is wrapped after the response arrives, so progress counts body bytes only, not
        // headers.
        Response response = chain.proceed(request);

        return  response.newBuilder()
                .body(new ProgressResponseBody(response))
                .build();
    }
}
