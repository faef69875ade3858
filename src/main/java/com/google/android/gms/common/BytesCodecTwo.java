package com.google.android.gms.common;

final class BytesCodecTwo extends BytePayload {
    BytesCodecTwo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
