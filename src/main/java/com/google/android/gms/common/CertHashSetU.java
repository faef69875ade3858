/*
 * Static array of two CertHash entries, built when the class initializes.
 */
package com.google.android.gms.common;

final class CertHashSetU {
    static final CertHash[] hashes = new CertHash[] {
        new CertHashU1(CertHash.stringToBytes("")),
        new CertHashU2(CertHash.stringToBytes(""))
    };
}
