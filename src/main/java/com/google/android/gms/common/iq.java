package com.google.android.gms.common;

final class iq {
    static final ByteDecoder[] a = new ByteDecoder[] {
        new ir(ByteDecoder.stringToBytes("")),
        new is(ByteDecoder.stringToBytes(""))
    };
}
