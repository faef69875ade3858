package com.google.android.gms.common;

final class SecondaryKeyBytes extends BytePayload {
    SecondaryKeyBytes(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
