package com.google.android.gms.common;

final class ag {
    static final ByteDecoder[] a = {new ah(ByteDecoder.stringToBytes("")), new ai(ByteDecoder.stringToBytes(""))};
}
