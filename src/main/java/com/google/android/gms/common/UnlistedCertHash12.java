/*
 * Fixed CertHash entry; equals compares the ISO-8859-1 bytes of its string literal.
 */
package com.google.android.gms.common;

final class UnlistedCertHash12 extends FixedCertHash {
    UnlistedCertHash12(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
