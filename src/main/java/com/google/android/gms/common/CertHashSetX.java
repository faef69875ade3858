/*
 * Static array holding one CertHash entry, built at class initialization.
 */
package com.google.android.gms.common;

final class CertHashSetX {
    static final CertHash[] hashes = new CertHash[]{new CertHashX1(CertHash.stringToBytes(""))};
}
