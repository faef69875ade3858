/*
 * Static array of two CertHash entries, built at class initialization.
 */
package com.google.android.gms.common;

final class CertHashSetN {
    static final CertHash[] hashes = {
        new CertHashN1(CertHash.stringToBytes("")),
        new CertHashN2(CertHash.stringToBytes(""))
    };
}
