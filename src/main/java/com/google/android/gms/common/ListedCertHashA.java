/*
 * First CertHashListSecond entry; equality uses the ISO-8859-1 bytes of its string literal.
 */
package com.google.android.gms.common;

final class ListedCertHashA extends FixedCertHash {
    ListedCertHashA(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
