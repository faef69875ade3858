package com.google.android.gms.common;

final class dk {
    static final ByteDecoder[] a;

    static {
        a = new ByteDecoder[]{
                new dl(ByteDecoder.stringToBytes("")),
                new dm(ByteDecoder.stringToBytes(""))
        };
    }
}
