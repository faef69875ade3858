package com.google.android.gms.common;

final class BytesBlockOne extends BytePayload {
    BytesBlockOne(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
