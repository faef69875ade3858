package com.google.android.gms.common;

final class ba extends BytePayload {
    ba(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
