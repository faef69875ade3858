/*
 * Fixed CertHash entry; equals compares the ISO-8859-1 bytes of its string literal.
 */
package com.google.android.gms.common;

final class SignatureEntryOne extends FixedCertHash {
    SignatureEntryOne(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
