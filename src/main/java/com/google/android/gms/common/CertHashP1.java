/*
 * First CertHashSetP entry; equality uses the ISO-8859-1 bytes of its string literal.
 */
package com.google.android.gms.common;

final class CertHashP1 extends FixedCertHash {
    CertHashP1(final byte[] arr) {
        super(arr);
    }
    
    @Override
    protected byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
