package com.google.android.gms.common;

final class hm extends BytePayload {
    hm(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
