package com.google.android.gms.common;

final class DecodedEntryThree extends BytePayload {
    DecodedEntryThree(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
