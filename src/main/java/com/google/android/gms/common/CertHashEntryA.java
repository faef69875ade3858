package com.google.android.gms.common;

final class CertHashEntryA extends BytePayload {
    CertHashEntryA(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
