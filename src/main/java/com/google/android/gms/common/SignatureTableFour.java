/*
 * Static array of two CertHash entries, each built from its own CertHash.stringToBytes call.
 */
package com.google.android.gms.common;

final class SignatureTableFour {
    static final CertHash[] entries = {new SignatureEntryFive(CertHash.stringToBytes("")), new SignatureEntrySix(CertHash.stringToBytes(""))};
}
