package com.google.android.gms.common;

final class kp {
    static final ByteDecoder[] a = new ByteDecoder[]{new kq(ByteDecoder.stringToBytes("")), new kr(ByteDecoder.stringToBytes(""))};
}
