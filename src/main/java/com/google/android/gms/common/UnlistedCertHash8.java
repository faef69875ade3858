/*
 * Fixed CertHash entry; equals compares the ISO-8859-1 bytes of its string literal.
 */
package com.google.android.gms.common;

final class UnlistedCertHash8 extends FixedCertHash {
    UnlistedCertHash8(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
