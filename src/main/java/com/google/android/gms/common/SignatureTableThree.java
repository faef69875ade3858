/*
 * Static array of two CertHash entries, each built from its own CertHash.stringToBytes call.
 */
package com.google.android.gms.common;

final class SignatureTableThree {
    static final CertHash[] entries = {new SignatureEntryThree(CertHash.stringToBytes("")), new SignatureEntryFour(CertHash.stringToBytes(""))};
}
