package com.google.android.gms.common;

final class gk extends BytePayload {
    gk(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
