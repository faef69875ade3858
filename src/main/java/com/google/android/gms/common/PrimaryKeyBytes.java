package com.google.android.gms.common;

final class PrimaryKeyBytes extends BytePayload {
    PrimaryKeyBytes(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
