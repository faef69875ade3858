package com.google.android.gms.common;

final class BytesHolderThree extends BytePayload {
    BytesHolderThree(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
