package com.google.android.gms.common;

final class em extends BytePayload {
    em(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
