/*
 * Static array of two CertHash entries, built at class initialization.
 */
package com.google.android.gms.common;

final class CertHashSetD {
    static final CertHash[] hashes = {new CertHashD1(CertHash.stringToBytes("")), new CertHashD2(CertHash.stringToBytes(""))};
}
