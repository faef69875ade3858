/*
 * Fixed CertHash entry; constructor input must be 25 bytes, equality uses its literal.
 */
package com.google.android.gms.common;

final class UnlistedCertHash1 extends FixedCertHash {
    UnlistedCertHash1(byte[] fixedBytes) {
        super(fixedBytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
