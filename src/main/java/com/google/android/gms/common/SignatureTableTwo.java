package com.google.android.gms.common;

final class SignatureTableTwo {
    static final ByteDecoder[] entries = {new BytesBlockOne(ByteDecoder.stringToBytes("")), new BytesBlockThree(ByteDecoder.stringToBytes(""))};
}
