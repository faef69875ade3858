package com.google.android.gms.common;

final class iu extends BytePayload {
    iu(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
