package com.google.android.gms.common;

final class CertHashEntryD extends BytePayload {
    CertHashEntryD(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
