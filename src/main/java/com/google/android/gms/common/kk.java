package com.google.android.gms.common;

final class kk {
    static final ByteDecoder[] a = new ByteDecoder[]{new kl(ByteDecoder.stringToBytes(""))};
}
