/*
 * Static array of two CertHash entries, built at class initialization.
 */
package com.google.android.gms.common;

final class CertHashSetM {
    static final CertHash[] hashes = {
        new CertHashM1(CertHash.stringToBytes("")),
        new CertHashM2(CertHash.stringToBytes(""))
    };
}
