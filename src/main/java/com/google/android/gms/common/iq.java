package com.google.android.gms.common;

final class iq {
    static final e_2[] a = new e_2[] {
        new ir(e_2.a("")),
        new is(e_2.a(""))
    };
}
