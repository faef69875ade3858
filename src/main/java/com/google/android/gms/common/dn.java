package com.google.android.gms.common;

final class dn {
    static final e_2[] a;

    static {
        a = new e_2[]{
                new do_(e_2.a("")),
                new dp(e_2.a(""))
        };
    }
}
