/*
 * First CertHashSetF entry; equality uses the ISO-8859-1 bytes of its string literal.
 */
package com.google.android.gms.common;

final class CertHashF1 extends FixedCertHash {
    CertHashF1(byte[] fixedBytes) {
        super(fixedBytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
