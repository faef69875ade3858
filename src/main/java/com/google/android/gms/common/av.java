package com.google.android.gms.common;

final class av {
    static final ByteDecoder[] a = {new aw(ByteDecoder.stringToBytes("")), new ax(ByteDecoder.stringToBytes(""))};
}
