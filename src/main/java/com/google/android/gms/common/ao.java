package com.google.android.gms.common;

final class ao extends BytePayload {
    ao(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
