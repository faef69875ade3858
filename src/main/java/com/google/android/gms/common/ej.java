package com.google.android.gms.common;

final class ej extends BytePayload {
    ej(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
