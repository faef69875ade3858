package com.google.android.gms.common;

final class kq extends BytePayload {
    kq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
