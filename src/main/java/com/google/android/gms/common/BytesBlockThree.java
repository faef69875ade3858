package com.google.android.gms.common;

final class BytesBlockThree extends BytePayload {
    BytesBlockThree(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
