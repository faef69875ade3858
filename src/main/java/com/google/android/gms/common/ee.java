package com.google.android.gms.common;

final class ee extends BytePayload {
    ee(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
