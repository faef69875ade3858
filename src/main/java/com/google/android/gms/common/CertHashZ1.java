/*
 * First CertHashSetZ entry; equality uses the ISO-8859-1 bytes of its string literal.
 */
package com.google.android.gms.common;

final class CertHashZ1 extends FixedCertHash {
    CertHashZ1(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
