package com.google.android.gms.common;

final class ByteBlobTwo extends FixedCertHash {
    ByteBlobTwo(byte[] raw) {
        super(raw);
    }

    /**
     * Overrides the parent's expected-bytes hook, converting a string constant through CertHash on
     * every call.
     */
    @Override
    protected byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
