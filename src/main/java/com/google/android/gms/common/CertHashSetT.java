/*
 * Static array holding one CertHash entry, built at class initialization.
 */
package com.google.android.gms.common;

final class CertHashSetT {
    static final CertHash[] hashes = new CertHash[] {
        new CertHashT1(CertHash.stringToBytes(""))
    };
}
