package com.google.android.gms.common;

abstract class BytePayload extends ByteDecoder {
    BytePayload(byte[] bytes) {
        super(bytes);
    }

    @Override
    final byte[] getHashBytes() {
        return getExpectedBytes();
    }

    protected abstract byte[] getExpectedBytes();
}
