/*
 * Static array of two CertHash entries, each built from its own CertHash.stringToBytes call.
 */
package com.google.android.gms.common;

final class SignatureTableTwo {
    static final CertHash[] entries = {new BytesBlockOne(CertHash.stringToBytes("")), new BytesBlockThree(CertHash.stringToBytes(""))};
}
