package com.google.android.gms.common;

final class ah extends BytePayload {
    ah(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
