package com.google.android.gms.common;

final class aq extends BytePayload {
    aq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
