package com.google.android.gms.common;

final class ByteSourceSecond extends FixedCertHash {
    ByteSourceSecond(byte[] bytes) {
        super(bytes);
    }

    // Bytes decoded from this entry's encoded string.
    @Override
    protected byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
