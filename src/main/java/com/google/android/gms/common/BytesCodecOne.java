package com.google.android.gms.common;

final class BytesCodecOne extends BytePayload {
    BytesCodecOne(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
