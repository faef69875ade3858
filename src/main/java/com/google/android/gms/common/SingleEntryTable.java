package com.google.android.gms.common;

final class SingleEntryTable {

    static final ByteDecoder[] entries;

    static {
        entries = new ByteDecoder[]{new SingleTableEntry(ByteDecoder.stringToBytes(
                ""))};
    }
}
