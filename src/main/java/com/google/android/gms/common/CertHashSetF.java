/*
 * Static array of two CertHash entries, built at class initialization.
 */
package com.google.android.gms.common;

final class CertHashSetF {
    static final CertHash[] hashes = {new CertHashF1(CertHash.stringToBytes("")), new CertHashF2(CertHash.stringToBytes(""))};
}
