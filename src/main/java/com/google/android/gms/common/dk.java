package com.google.android.gms.common;

final class dk {
    static final e_2[] a;

    static {
        a = new e_2[]{
                new dl(e_2.a("")),
                new dm(e_2.a(""))
        };
    }
}
