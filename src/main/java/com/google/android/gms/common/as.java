package com.google.android.gms.common;

final class as {
    static final e_2[] a = {new at(e_2.a("")), new au(e_2.a(""))};
}
