package com.google.android.gms.common;

final class ir extends BytePayload {
    ir(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
