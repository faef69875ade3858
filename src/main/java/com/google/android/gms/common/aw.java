package com.google.android.gms.common;

final class aw extends BytePayload {
    aw(byte[] fixedBytes) {
        super(fixedBytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
