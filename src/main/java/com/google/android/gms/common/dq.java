package com.google.android.gms.common;

final class dq {
    static final ByteDecoder[] a;

    static {
        a = new ByteDecoder[]{
                new dr(ByteDecoder.stringToBytes("")),
                new ds(ByteDecoder.stringToBytes(""))
        };
    }
}
