package com.google.android.gms.common;

final class ByteBlobTwo extends BytePayload {
    ByteBlobTwo(byte[] raw) {
        super(raw);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
