package com.google.android.gms.common;

final class ko extends BytePayload {
    ko(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
