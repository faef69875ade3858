/*
 * Second CertHashSetP entry; equality uses the ISO-8859-1 bytes of its string literal.
 */
package com.google.android.gms.common;

final class CertHashP2 extends FixedCertHash {
    CertHashP2(final byte[] arr) {
        super(arr);
    }
    
    @Override
    protected byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
