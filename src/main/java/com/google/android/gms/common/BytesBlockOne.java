package com.google.android.gms.common;

final class BytesBlockOne extends BytePayload {
    BytesBlockOne(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
