package com.google.android.gms.common;

final class ef {
    static final ByteDecoder[] a = {
        new eg(ByteDecoder.stringToBytes("")),
        new eh(ByteDecoder.stringToBytes(""))
    };
}
