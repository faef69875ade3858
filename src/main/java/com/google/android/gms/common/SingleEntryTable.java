/*
 * Holds a static one-element CertHash array, a SingleTableEntry, built at class initialization.
 */
package com.google.android.gms.common;

final class SingleEntryTable {

    static final CertHash[] entries;

    static {
        entries = new CertHash[]{new SingleTableEntry(CertHash.stringToBytes(
                ""))};
    }
}
