package com.google.android.gms.common;

final class ai extends BytePayload {
    ai(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
