/*
 * Passes constructor bytes to FixedCertHash and overrides getExpectedBytes with a constant;
 * PairEntryTable builds one.
 */
package com.google.android.gms.common;

final class BytesHolderThree extends FixedCertHash {
    BytesHolderThree(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        // Converts the string again on each call instead of caching it.
        return CertHash.stringToBytes("");
    }
}
