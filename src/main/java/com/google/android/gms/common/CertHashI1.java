/*
 * First CertHashSetI entry; equality uses the ISO-8859-1 bytes of its literal.
 */
package com.google.android.gms.common;

final class CertHashI1 extends FixedCertHash {
    CertHashI1(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
