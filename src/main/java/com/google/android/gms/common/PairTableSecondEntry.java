package com.google.android.gms.common;

final class PairTableSecondEntry extends BytePayload {
    PairTableSecondEntry(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
