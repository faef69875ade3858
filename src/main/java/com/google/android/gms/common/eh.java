package com.google.android.gms.common;

final class eh extends BytePayload {
    eh(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
