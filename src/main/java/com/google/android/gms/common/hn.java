package com.google.android.gms.common;

final class hn extends BytePayload {
    hn(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
