package com.google.android.gms.common;

final class BytesBlockThree extends BytePayload {
    BytesBlockThree(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
