/*
 * Only CertHashSetT entry; equality uses the ISO-8859-1 bytes of its literal.
 */
package com.google.android.gms.common;

final class CertHashT1 extends FixedCertHash {
    CertHashT1(byte[] raw) {
        super(raw);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
