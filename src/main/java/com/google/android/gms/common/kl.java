package com.google.android.gms.common;

final class kl extends BytePayload {
    kl(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
