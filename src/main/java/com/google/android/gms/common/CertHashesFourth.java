/*
 * A static initializer fills a two-element CertHash array with one PrimaryKeyBytes and one
 * SecondaryKeyBytes instance.
 */
package com.google.android.gms.common;

final class CertHashesFourth {
    static final CertHash[] hashes;

    static {
        hashes = new CertHash[]{new PrimaryKeyBytes(CertHash.stringToBytes("")), new SecondaryKeyBytes(CertHash.stringToBytes(""))};
    }
}
