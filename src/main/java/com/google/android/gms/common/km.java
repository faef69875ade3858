package com.google.android.gms.common;

final class km {
    static final e_2[] a = new e_2[]{new kn(e_2.a("")), new ko(e_2.a(""))};
}
