package com.google.android.gms.common;

final class DecodedEntrySix extends BytePayload {
    DecodedEntrySix(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
