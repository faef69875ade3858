package com.google.android.gms.common;

final class ar extends BytePayload {
    ar(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
