package com.google.android.gms.common;

final class am {
    static final e_2[] a = {new an(e_2.a("")), new ao(e_2.a(""))};
}
