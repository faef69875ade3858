package com.google.android.gms.common;

final class DecodedEntryFour extends BytePayload {
    DecodedEntryFour(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
