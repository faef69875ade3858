package com.google.android.gms.common;

final class CertHashEntryB extends BytePayload {
    CertHashEntryB(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
