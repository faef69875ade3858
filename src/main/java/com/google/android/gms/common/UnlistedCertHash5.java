/*
 * Fixed CertHash entry; equals compares the ISO-8859-1 bytes of its string literal.
 */
package com.google.android.gms.common;

final class UnlistedCertHash5 extends FixedCertHash {
    UnlistedCertHash5(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
