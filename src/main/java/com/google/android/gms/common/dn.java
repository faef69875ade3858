package com.google.android.gms.common;

final class dn {
    static final ByteDecoder[] a;

    static {
        a = new ByteDecoder[]{
                new do_(ByteDecoder.stringToBytes("")),
                new dp(ByteDecoder.stringToBytes(""))
        };
    }
}
