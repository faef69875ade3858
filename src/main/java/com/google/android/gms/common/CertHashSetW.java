/*
 * Static array of two CertHash entries, built when the class initializes.
 */
package com.google.android.gms.common;

final class CertHashSetW {
    static final CertHash[] hashes = new CertHash[] {
        new CertHashW1(CertHash.stringToBytes("")),
        new CertHashW2(CertHash.stringToBytes(""))
    };
}
