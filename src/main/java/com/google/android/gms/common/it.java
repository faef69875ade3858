package com.google.android.gms.common;

final class it {
    static final ByteDecoder[] a = new ByteDecoder[] {
        new iu(ByteDecoder.stringToBytes("")),
        new iv(ByteDecoder.stringToBytes(""))
    };
}
