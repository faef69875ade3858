package com.google.android.gms.common;

final class kp {
    static final e_2[] a = new e_2[]{new kq(e_2.a("")), new kr(e_2.a(""))};
}
