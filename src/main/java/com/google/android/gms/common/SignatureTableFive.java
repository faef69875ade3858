package com.google.android.gms.common;

final class SignatureTableFive {
    static final ByteDecoder[] entries = {new BytePayloadOne(ByteDecoder.stringToBytes("")), new BytePayloadTwo(ByteDecoder.stringToBytes(""))};
}
