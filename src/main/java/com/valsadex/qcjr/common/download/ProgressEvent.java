/*
 * Snapshot of one download read: the body's content length and the bytes read so far, posted on
 * RxBus by ProgressSource.
 */
package com.valsadex.qcjr.common.download;

/**
 * Data class with progress info
 */
public class ProgressEvent {
    long totalBytes;
    long bytesRead;

    public ProgressEvent(long totalBytes, long bytesRead) {
        this.totalBytes = totalBytes;
        this.bytesRead = bytesRead;
    }

    public long getBytesRead(){
        return bytesRead;
    }

    public long getTotalBytes() {
        return totalBytes;
    }
}
