/*
 * Static array of two CertHash entries, built at class initialization.
 */
package com.google.android.gms.common;

final class CertHashSetY {
    static final CertHash[] hashes = new CertHash[]{new CertHashY1(CertHash.stringToBytes("")), new CertHashY2(CertHash.stringToBytes(""))};
}
