package com.google.android.gms.common;

final class io {
    static final e_2[] a = new e_2[] {
        new ip(e_2.a(""))
    };
}
