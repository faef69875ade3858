package com.google.android.gms.common;

final class DecodedEntryFive extends BytePayload {
    DecodedEntryFive(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
