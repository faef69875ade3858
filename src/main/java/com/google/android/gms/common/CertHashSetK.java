/*
 * Holds two CertHash entries in an array assigned once in the static initializer.
 */
package com.google.android.gms.common;

final class CertHashSetK {
    static final CertHash[] hashes;

    static {
        hashes = new CertHash[]{
                new CertHashK1(CertHash.stringToBytes("")),
                new CertHashK2(CertHash.stringToBytes(""))
        };
    }
}
