package com.google.android.gms.common;

/**
 * Building these entries runs the 25-byte length check during class initialization.
 */
final class CertHashListFourth {
    // Two entries, each built from an encoded byte string.
    static final CertHash[] hashes = new CertHash[]{new ListedCertHashE(CertHash.stringToBytes("")), new BytesBlockTwo(CertHash.stringToBytes(""))};
}
