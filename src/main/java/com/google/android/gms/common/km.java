package com.google.android.gms.common;

final class km {
    static final ByteDecoder[] a = new ByteDecoder[]{new kn(ByteDecoder.stringToBytes("")), new ko(ByteDecoder.stringToBytes(""))};
}
