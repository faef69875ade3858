package com.google.android.gms.common;

final class DecoderVariantE extends BytePayload {
    DecoderVariantE(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
