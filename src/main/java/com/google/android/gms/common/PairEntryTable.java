/*
 * Holds a static two-element CertHash array that is built once, when the class is initialized.
 */
package com.google.android.gms.common;

final class PairEntryTable {

    static final CertHash[] entries;

    static {
        // Index 0 is a BytesHolderThree and index 1 is a PairTableSecondEntry, each built from its
        // own string.
        entries = new CertHash[]{new BytesHolderThree(CertHash.stringToBytes(
                "")), new PairTableSecondEntry(
                CertHash.stringToBytes(
                        ""))};
    }
}
