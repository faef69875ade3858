package com.google.android.gms.common;

final class kj extends BytePayload {
    kj(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
