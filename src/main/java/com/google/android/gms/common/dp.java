package com.google.android.gms.common;

final class dp extends BytePayload {
    dp(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
