package com.google.android.gms.common;

final class af extends BytePayload {
    af(byte[] fixedBytes) {
        super(fixedBytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
