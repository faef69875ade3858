package com.google.android.gms.common;

final class BytesHolderTwo extends BytePayload {
    BytesHolderTwo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes(
                "");
    }
}
