package com.google.android.gms.common;

final class as {
    static final ByteDecoder[] a = {new at(ByteDecoder.stringToBytes("")), new au(ByteDecoder.stringToBytes(""))};
}
