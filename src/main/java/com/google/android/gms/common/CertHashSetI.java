/*
 * Holds two CertHash entries in an array assigned once in the static initializer.
 */
package com.google.android.gms.common;

final class CertHashSetI {
    static final CertHash[] hashes;

    static {
        hashes = new CertHash[]{
                new CertHashI1(CertHash.stringToBytes("")),
                new CertHashI2(CertHash.stringToBytes(""))
        };
    }
}
