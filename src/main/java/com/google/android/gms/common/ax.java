package com.google.android.gms.common;

final class ax extends BytePayload {
    ax(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
