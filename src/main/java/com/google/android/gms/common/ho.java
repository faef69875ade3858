package com.google.android.gms.common;

/**
 * Holds a static array of {@link e_2} instances. */
final class ho {
    static final e_2[] a = {new hp(e_2.a("")), new hq(e_2.a(""))};
}
