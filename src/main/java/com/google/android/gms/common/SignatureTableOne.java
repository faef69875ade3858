package com.google.android.gms.common;

final class SignatureTableOne {
    static final ByteDecoder[] entries = {new DecodedEntryOne(ByteDecoder.stringToBytes("")), new DecodedEntryTwo(ByteDecoder.stringToBytes(""))};
}
