/*
 * Holds two CertHash entries in an array assigned once in the static initializer.
 */
package com.google.android.gms.common;

final class CertHashSetH {
    static final CertHash[] hashes;

    static {
        hashes = new CertHash[]{
                new CertHashH1(CertHash.stringToBytes("")),
                new CertHashH2(CertHash.stringToBytes(""))
        };
    }
}
