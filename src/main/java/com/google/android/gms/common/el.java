package com.google.android.gms.common;

final class el {
    static final ByteDecoder[] a = {
        new em(ByteDecoder.stringToBytes("")),
        new en(ByteDecoder.stringToBytes(""))
    };
}
