package com.google.android.gms.common;

final class BytesBlockTwo extends BytePayload {
    BytesBlockTwo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
