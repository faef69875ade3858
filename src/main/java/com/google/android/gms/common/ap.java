package com.google.android.gms.common;

final class ap {
    static final e_2[] a = {new aq(e_2.a("")), new ar(e_2.a(""))};
}
