package com.google.android.gms.common;

final class gd
{
    static final ByteDecoder[] a;
    
    static {
        a = new ByteDecoder[] { new ge(ByteDecoder.stringToBytes("")), new gf(ByteDecoder.stringToBytes("")) };
    }
}
