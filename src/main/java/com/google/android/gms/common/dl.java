package com.google.android.gms.common;

final class dl extends BytePayload {
    dl(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
