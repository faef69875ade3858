package com.google.android.gms.common;

final class ei {
    static final e_2[] a = {
        new ej(e_2.a("")),
        new ek(e_2.a(""))
    };
}
