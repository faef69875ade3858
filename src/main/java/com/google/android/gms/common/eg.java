package com.google.android.gms.common;

final class eg extends BytePayload {
    eg(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
