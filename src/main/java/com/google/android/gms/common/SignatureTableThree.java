package com.google.android.gms.common;

final class SignatureTableThree {
    static final ByteDecoder[] entries = {new DecodedEntryThree(ByteDecoder.stringToBytes("")), new DecodedEntryFour(ByteDecoder.stringToBytes(""))};
}
