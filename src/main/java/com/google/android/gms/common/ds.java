package com.google.android.gms.common;

final class ds extends BytePayload {
    ds(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
