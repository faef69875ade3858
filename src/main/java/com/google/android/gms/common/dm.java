package com.google.android.gms.common;

final class dm extends BytePayload {
    dm(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
