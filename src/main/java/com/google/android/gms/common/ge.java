package com.google.android.gms.common;

final class ge extends BytePayload {
    ge(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
