/*
 * FixedCertHash subclass whose expected bytes come from converting a constant string with
 * CertHash.stringToBytes.
 */
package com.google.android.gms.common;

final class BytesBlockThree extends FixedCertHash {
    BytesBlockThree(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
