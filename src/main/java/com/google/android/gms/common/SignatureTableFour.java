package com.google.android.gms.common;

final class SignatureTableFour {
    static final ByteDecoder[] entries = {new DecodedEntryFive(ByteDecoder.stringToBytes("")), new DecodedEntrySix(ByteDecoder.stringToBytes(""))};
}
