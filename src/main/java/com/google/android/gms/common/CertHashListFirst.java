package com.google.android.gms.common;

/**
 * Building these entries runs the 25-byte length check during class initialization.
 */
final class CertHashListFirst {
    // Two entries, each built from an encoded byte string.
    static final CertHash[] hashes = new CertHash[]{new ByteSourceSecond(CertHash.stringToBytes("")), new ByteSourceThird(CertHash.stringToBytes(""))};
}
