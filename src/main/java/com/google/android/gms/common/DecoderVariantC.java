package com.google.android.gms.common;

final class DecoderVariantC extends BytePayload {
    DecoderVariantC(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
