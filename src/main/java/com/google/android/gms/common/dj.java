package com.google.android.gms.common;

final class dj extends BytePayload {
    dj(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
