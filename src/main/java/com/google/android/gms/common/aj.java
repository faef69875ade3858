package com.google.android.gms.common;

final class aj {
    static final e_2[] a = {new ak(e_2.a("")), new al(e_2.a(""))};
}
