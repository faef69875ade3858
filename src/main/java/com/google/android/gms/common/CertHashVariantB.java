package com.google.android.gms.common;

final class CertHashVariantB extends BytePayload {
    CertHashVariantB(byte[] arr) {
        super(arr);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
