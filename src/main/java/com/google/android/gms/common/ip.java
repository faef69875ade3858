package com.google.android.gms.common;

final class ip extends BytePayload {
    ip(byte[] raw) {
        super(raw);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
