package com.google.android.gms.common;

final class CertHashVariantC extends BytePayload {
    CertHashVariantC(byte[] arr) {
        super(arr);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
