package com.google.android.gms.common;

final class el {
    static final e_2[] a = {
        new em(e_2.a("")),
        new en(e_2.a(""))
    };
}
