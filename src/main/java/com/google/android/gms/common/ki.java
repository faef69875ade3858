package com.google.android.gms.common;

final class ki extends BytePayload {
    ki(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
