package com.google.android.gms.common;

final class ed extends BytePayload {
    ed(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
