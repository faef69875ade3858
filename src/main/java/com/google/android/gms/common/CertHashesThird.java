/*
 * Holds a static two-element CertHash array of CertHashEntryC and CertHashEntryD, built once
 * during class initialization.
 */
package com.google.android.gms.common;

final class CertHashesThird {
    static final CertHash[] hashes;

    static {
        hashes = new CertHash[]{new CertHashEntryC(CertHash.stringToBytes("")), new CertHashEntryD(CertHash.stringToBytes(""))};
    }
}
