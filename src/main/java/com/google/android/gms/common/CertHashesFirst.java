/*
 * Builds, once at class load, a two-element CertHash array holding one CertHashEntryA and one
 * CertHashEntryB.
 */
package com.google.android.gms.common;

final class CertHashesFirst {
    static final CertHash[] hashes;

    static {
        hashes = new CertHash[]{new CertHashEntryA(CertHash.stringToBytes("")), new CertHashEntryB(CertHash.stringToBytes(""))};
    }
}
