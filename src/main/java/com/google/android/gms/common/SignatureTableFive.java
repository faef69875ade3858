/*
 * Static array of two CertHash entries, each built from its own CertHash.stringToBytes call.
 */
package com.google.android.gms.common;

final class SignatureTableFive {
    static final CertHash[] entries = {new BytePayloadOne(CertHash.stringToBytes("")), new BytePayloadTwo(CertHash.stringToBytes(""))};
}
