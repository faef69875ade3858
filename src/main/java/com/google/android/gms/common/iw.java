package com.google.android.gms.common;

final class iw {
    static final e_2[] a = new e_2[] {
        new ix(e_2.a("")),
        new iy(e_2.a(""))
    };
}
