package com.google.android.gms.common;

final class SingleTableEntry extends BytePayload {
    SingleTableEntry(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
