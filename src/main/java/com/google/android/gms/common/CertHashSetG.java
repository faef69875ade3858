/*
 * Static array of two CertHash entries, built at class initialization.
 */
package com.google.android.gms.common;

final class CertHashSetG {
    static final CertHash[] hashes = {new CertHashG1(CertHash.stringToBytes("")), new CertHashG2(CertHash.stringToBytes(""))};
}
