package com.google.android.gms.common;

final class dq {
    static final e_2[] a;

    static {
        a = new e_2[]{
                new dr(e_2.a("")),
                new ds(e_2.a(""))
        };
    }
}
