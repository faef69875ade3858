/*
 * Static array of two CertHash entries, built at class initialization.
 */
package com.google.android.gms.common;

final class CertHashSetZ {
    static final CertHash[] hashes = new CertHash[]{new CertHashZ1(CertHash.stringToBytes("")), new CertHashZ2(CertHash.stringToBytes(""))};
}
