package com.google.android.gms.common;

final class ef {
    static final e_2[] a = {
        new eg(e_2.a("")),
        new eh(e_2.a(""))
    };
}
