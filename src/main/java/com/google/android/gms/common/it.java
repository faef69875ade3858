package com.google.android.gms.common;

final class it {
    static final e_2[] a = new e_2[] {
        new iu(e_2.a("")),
        new iv(e_2.a(""))
    };
}
