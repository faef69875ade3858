package com.google.android.gms.common;

final class DecoderVariantA extends BytePayload {
    DecoderVariantA(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
