package com.google.android.gms.common;

final class ei {
    static final ByteDecoder[] a = {
        new ej(ByteDecoder.stringToBytes("")),
        new ek(ByteDecoder.stringToBytes(""))
    };
}
