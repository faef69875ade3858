/*
 * Makes getHashBytes() final and routes it to getExpectedBytes(), the one hook subclasses supply.
 */
package com.google.android.gms.common;

abstract class FixedCertHash extends CertHash {
    FixedCertHash(byte[] bytes) {
        super(bytes);
    }

    @Override
    final byte[] getHashBytes() {
        return getExpectedBytes();
    }

    protected abstract byte[] getExpectedBytes();
}
