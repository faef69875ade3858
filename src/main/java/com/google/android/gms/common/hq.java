package com.google.android.gms.common;

final class hq extends BytePayload {
    hq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
