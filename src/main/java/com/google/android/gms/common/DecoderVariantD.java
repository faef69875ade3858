package com.google.android.gms.common;

final class DecoderVariantD extends BytePayload {
    DecoderVariantD(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
