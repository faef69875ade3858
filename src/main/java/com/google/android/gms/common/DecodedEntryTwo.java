package com.google.android.gms.common;

final class DecodedEntryTwo extends BytePayload {
    DecodedEntryTwo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
