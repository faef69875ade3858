package com.google.android.gms.common;

final class dh {
    static final e_2[] a;

    static {
        a = new e_2[]{
                new di(e_2.a("")),
                new dj(e_2.a(""))
        };
    }
}
