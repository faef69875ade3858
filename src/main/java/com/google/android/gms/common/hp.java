package com.google.android.gms.common;

final class hp extends BytePayload {
    hp(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
