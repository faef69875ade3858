/*
 * Passes constructor bytes up to FixedCertHash and supplies one fixed constant as the expected
 * bytes.
 */
package com.google.android.gms.common;

final class BytesHolderTwo extends FixedCertHash {
    BytesHolderTwo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        // A fresh array is built from the string each call.
        return CertHash.stringToBytes(
                "");
    }
}
