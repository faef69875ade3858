package com.valsadex.qcjr.common.download;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

/**
 * Wraps passed Source and emits ProgressEvent to the RxBus
 */
class ProgressSource extends ForwardingSource {
    /**
     * Running total for this body, so events report cumulative bytes rather than each chunk.
     */
    long totalBytesRead = 0;
    final ProgressResponseBody responseBody;

    ProgressSource(ProgressResponseBody responseBody, Source source) {
        super(source);
        this.responseBody = responseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // read() returns the number of bytes read, or -1 if this source is exhausted.
        totalBytesRead += bytesRead != -1 ? bytesRead : 0;

        // Posts on every read, including the last read at end of stream, so listeners always get a
        // final event.
        RxBus.getInstance().post(
                new ProgressEvent(
                        responseBody.contentLength(),
                        totalBytesRead
                )
        );

        return bytesRead;
    }
}
