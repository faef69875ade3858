package com.google.android.gms.common;

final class iw {
    static final ByteDecoder[] a = new ByteDecoder[] {
        new ix(ByteDecoder.stringToBytes("")),
        new iy(ByteDecoder.stringToBytes(""))
    };
}
