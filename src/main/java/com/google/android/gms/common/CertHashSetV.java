/*
 * Static array of two CertHash entries, built when the class initializes.
 */
package com.google.android.gms.common;

final class CertHashSetV {
    static final CertHash[] hashes = new CertHash[] {
        new CertHashV1(CertHash.stringToBytes("")),
        new CertHashV2(CertHash.stringToBytes(""))
    };
}
