package com.google.android.gms.common;

final class gj
{
    static final ByteDecoder[] a;
    
    static {
        a = new ByteDecoder[] { new gk(ByteDecoder.stringToBytes("")), new gl(ByteDecoder.stringToBytes("")) };
    }
}
