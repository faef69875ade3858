package com.google.android.gms.common;

final class gd
{
    static final e_2[] a;
    
    static {
        a = new e_2[] { new ge(e_2.a("")), new gf(e_2.a("")) };
    }
}
