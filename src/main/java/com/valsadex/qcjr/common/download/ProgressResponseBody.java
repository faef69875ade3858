/*
 * Response body that reports the wrapped body's length and type unchanged but reads it through a
 * ProgressSource. Each source() call builds a new ProgressSource, whose byte count starts at zero.
 */
package com.valsadex.qcjr.common.download;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

/**
 * ResponseBody that reads through a ProgressSource, which posts progress events to the RxBus
 */
public class ProgressResponseBody extends ResponseBody {
    Response response;
    public ProgressResponseBody(Response response) {
        this.response = response;
    }

    @Override
    public long contentLength() {
        // OkHttp returns -1 when the length is unknown, and that then appears as the total in each
        // ProgressEvent.
        return response.body().contentLength();
    }

    @Override
    public MediaType contentType() {
        return response.body().contentType();
    }

    @Override
    public BufferedSource source() {
        return Okio.buffer(new ProgressSource(this, response.body().source()));
    }
}
