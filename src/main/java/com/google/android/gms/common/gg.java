package com.google.android.gms.common;

final class gg
{
    static final e_2[] a;
    
    static {
        a = new e_2[] { new gh(e_2.a("")), new gi(e_2.a("")) };
    }
}
