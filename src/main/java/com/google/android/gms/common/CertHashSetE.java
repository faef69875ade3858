/*
 * Static array of two CertHash entries, built at class initialization.
 */
package com.google.android.gms.common;

final class CertHashSetE {
    static final CertHash[] hashes = {new CertHashE1(CertHash.stringToBytes("")), new CertHashE2(CertHash.stringToBytes(""))};
}
