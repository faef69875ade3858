/*
 * First CertHashSetG entry; equality uses the ISO-8859-1 bytes of its string literal.
 */
package com.google.android.gms.common;

final class CertHashG1 extends FixedCertHash {
    CertHashG1(byte[] fixedBytes) {
        super(fixedBytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
