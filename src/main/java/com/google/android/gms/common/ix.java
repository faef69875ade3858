package com.google.android.gms.common;

final class ix extends BytePayload {
    ix(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
