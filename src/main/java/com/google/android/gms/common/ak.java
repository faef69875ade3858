package com.google.android.gms.common;

final class ak extends BytePayload {
    ak(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
