package com.google.android.gms.common;

final class BytesHolderOne extends BytePayload {
    BytesHolderOne(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes(
                "");
    }
}
