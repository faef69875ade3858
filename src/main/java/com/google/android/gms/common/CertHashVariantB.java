/*
 * Defines a FixedCertHash subclass whose getExpectedBytes result comes from converting a fixed
 * string through CertHash.stringToBytes.
 */
package com.google.android.gms.common;

final class CertHashVariantB extends FixedCertHash {
    CertHashVariantB(byte[] arr) {
        super(arr);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
