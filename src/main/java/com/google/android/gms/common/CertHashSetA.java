/*
 * Static array of two CertHash entries, built at class initialization.
 */
package com.google.android.gms.common;

final class CertHashSetA {
    static final CertHash[] hashes = {new CertHashA1(CertHash.stringToBytes("")), new CertHashA2(CertHash.stringToBytes(""))};
}
