package com.google.android.gms.common;

final class iy extends BytePayload {
    iy(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
