/*
 * Passes constructor bytes up to FixedCertHash and supplies one fixed constant as the expected
 * bytes.
 */
package com.google.android.gms.common;

final class BytesHolderOne extends FixedCertHash {
    BytesHolderOne(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        // Converts the string again on each call, so each caller gets a new array.
        return CertHash.stringToBytes(
                "");
    }
}
