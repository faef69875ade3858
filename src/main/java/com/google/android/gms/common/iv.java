package com.google.android.gms.common;

final class iv extends BytePayload {
    iv(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
