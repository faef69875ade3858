package com.google.android.gms.common;

final class kn extends BytePayload {
    kn(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
