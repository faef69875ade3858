package com.google.android.gms.common;

final class BytePayloadOne extends BytePayload {
    BytePayloadOne(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
