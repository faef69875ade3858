package com.google.android.gms.common;

final class ay {
    static final ByteDecoder[] a = {new az(ByteDecoder.stringToBytes("")), new ba(ByteDecoder.stringToBytes(""))};
}
