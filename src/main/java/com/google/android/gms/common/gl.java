package com.google.android.gms.common;

final class gl extends BytePayload {
    gl(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
