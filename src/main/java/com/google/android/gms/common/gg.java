package com.google.android.gms.common;

final class gg
{
    static final ByteDecoder[] a;
    
    static {
        a = new ByteDecoder[] { new gh(ByteDecoder.stringToBytes("")), new gi(ByteDecoder.stringToBytes("")) };
    }
}
