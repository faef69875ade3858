package com.google.android.gms.common;

final class PairEntryTable {

    static final ByteDecoder[] entries;

    static {
        entries = new ByteDecoder[]{new BytesHolderThree(ByteDecoder.stringToBytes(
                "")), new PairTableSecondEntry(
                ByteDecoder.stringToBytes(
                        ""))};
    }
}
