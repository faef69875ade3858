package com.google.android.gms.common;

final class ap {
    static final ByteDecoder[] a = {new aq(ByteDecoder.stringToBytes("")), new ar(ByteDecoder.stringToBytes(""))};
}
