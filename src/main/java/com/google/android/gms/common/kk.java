package com.google.android.gms.common;

final class kk {
    static final e_2[] a = new e_2[]{new kl(e_2.a(""))};
}
