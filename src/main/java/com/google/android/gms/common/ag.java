package com.google.android.gms.common;

final class ag {
    static final e_2[] a = {new ah(e_2.a("")), new ai(e_2.a(""))};
}
