/*
 * Holds two CertHash entries in an array assigned once in the static initializer.
 */
package com.google.android.gms.common;

final class CertHashSetJ {
    static final CertHash[] hashes;

    static {
        hashes = new CertHash[]{
                new CertHashJ1(CertHash.stringToBytes("")),
                new CertHashJ2(CertHash.stringToBytes(""))
        };
    }
}
