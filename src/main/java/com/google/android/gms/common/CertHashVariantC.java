/*
 * Like CertHashVariantB, this FixedCertHash subclass gets its expected bytes by converting a fixed
 * string with CertHash.stringToBytes.
 */
package com.google.android.gms.common;

final class CertHashVariantC extends FixedCertHash {
    CertHashVariantC(byte[] arr) {
        super(arr);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
