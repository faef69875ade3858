package com.google.android.gms.common;

final class DecodedEntryOne extends BytePayload {
    DecodedEntryOne(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
