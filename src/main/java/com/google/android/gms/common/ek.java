package com.google.android.gms.common;

final class ek extends BytePayload {
    ek(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
