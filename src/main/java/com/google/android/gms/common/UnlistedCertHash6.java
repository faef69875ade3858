/*
 * Fixed CertHash entry; equals compares the ISO-8859-1 bytes of its string literal.
 */
package com.google.android.gms.common;

final class UnlistedCertHash6 extends FixedCertHash {
    UnlistedCertHash6(final byte[] arr) {
        super(arr);
    }
    
    @Override
    protected byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
