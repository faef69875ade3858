/*
 * Fixed CertHash entry; constructor input must be 25 bytes, equality uses its literal.
 */
package com.google.android.gms.common;

final class UnlistedCertHash3 extends FixedCertHash {
    UnlistedCertHash3(byte[] obfuscatedData) {
        super(obfuscatedData);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return CertHash.stringToBytes("");
    }
}
