package com.google.android.gms.common;

final class av {
    static final e_2[] a = {new aw(e_2.a("")), new ax(e_2.a(""))};
}
