package com.google.android.gms.common;

final class im extends BytePayload {
    im(byte[] raw) {
        super(raw);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
