package com.google.android.gms.common;

final class CertHashEntryC extends BytePayload {
    CertHashEntryC(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
