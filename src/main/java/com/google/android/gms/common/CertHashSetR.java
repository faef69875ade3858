package com.google.android.gms.common;

/**
 * Holds a static array of {@link CertHash} instances. */
final class CertHashSetR {
    /**
     * A failed 25-byte length check here makes class initialization throw.
     */
    static final CertHash[] hashes = {new CertHashR1(CertHash.stringToBytes("")), new CertHashR2(CertHash.stringToBytes(""))};
}
