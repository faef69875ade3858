package com.google.android.gms.common;

final class dh {
    static final ByteDecoder[] a;

    static {
        a = new ByteDecoder[]{
                new di(ByteDecoder.stringToBytes("")),
                new dj(ByteDecoder.stringToBytes(""))
        };
    }
}
