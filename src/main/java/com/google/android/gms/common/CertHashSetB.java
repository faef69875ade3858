/*
 * Static array of two CertHash entries, built at class initialization.
 */
package com.google.android.gms.common;

final class CertHashSetB {
    static final CertHash[] hashes = {new CertHashB1(CertHash.stringToBytes("")), new CertHashB2(CertHash.stringToBytes(""))};
}
