package com.google.android.gms.common;

final class BytePayloadTwo extends BytePayload {
    BytePayloadTwo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
