/*
 * Static array of two CertHash entries, built at class initialization.
 */
package com.google.android.gms.common;

final class CertHashSetC {
    static final CertHash[] hashes = {new CertHashC1(CertHash.stringToBytes("")), new CertHashC2(CertHash.stringToBytes(""))};
}
