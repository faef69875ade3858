package com.google.android.gms.common;

final class am {
    static final ByteDecoder[] a = {new an(ByteDecoder.stringToBytes("")), new ao(ByteDecoder.stringToBytes(""))};
}
