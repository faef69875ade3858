/*
 * Static array of two CertHash entries, each built from its own CertHash.stringToBytes call.
 */
package com.google.android.gms.common;

final class SignatureTableOne {
    static final CertHash[] entries = {new SignatureEntryOne(CertHash.stringToBytes("")), new SignatureEntryTwo(CertHash.stringToBytes(""))};
}
