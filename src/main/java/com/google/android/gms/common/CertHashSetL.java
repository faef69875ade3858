/*
 * Static array of two CertHash entries, built at class initialization.
 */
package com.google.android.gms.common;

final class CertHashSetL {
    static final CertHash[] hashes = {
        new CertHashL1(CertHash.stringToBytes("")),
        new CertHashL2(CertHash.stringToBytes(""))
    };
}
