/*
 * First CertHashSetR entry; equality uses the ISO-8859-1 bytes of its string literal.
 */
package com.google.android.gms.common;

final class CertHashR1 extends FixedCertHash {
    CertHashR1(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
