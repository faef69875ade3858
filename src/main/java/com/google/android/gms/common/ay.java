package com.google.android.gms.common;

final class ay {
    static final e_2[] a = {new az(e_2.a("")), new ba(e_2.a(""))};
}
