package com.google.android.gms.common;

final class gj
{
    static final e_2[] a;
    
    static {
        a = new e_2[] { new gk(e_2.a("")), new gl(e_2.a("")) };
    }
}
