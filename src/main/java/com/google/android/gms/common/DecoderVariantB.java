package com.google.android.gms.common;

final class DecoderVariantB extends BytePayload {
    DecoderVariantB(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
