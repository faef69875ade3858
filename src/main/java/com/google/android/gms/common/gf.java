package com.google.android.gms.common;

final class gf extends BytePayload {
    gf(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
