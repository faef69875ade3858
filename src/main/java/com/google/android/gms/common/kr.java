package com.google.android.gms.common;

final class kr extends BytePayload {
    kr(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
