package com.google.android.gms.common;

final class BytesBlockTwo extends BytePayload {
    BytesBlockTwo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
