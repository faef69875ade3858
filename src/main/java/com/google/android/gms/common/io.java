package com.google.android.gms.common;

final class io {
    static final ByteDecoder[] a = new ByteDecoder[] {
        new ip(ByteDecoder.stringToBytes(""))
    };
}
