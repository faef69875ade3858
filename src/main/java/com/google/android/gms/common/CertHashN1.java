/*
 * First CertHashSetN entry; equality uses the ISO-8859-1 bytes of its literal.
 */
package com.google.android.gms.common;

final class CertHashN1 extends FixedCertHash {
    CertHashN1(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
