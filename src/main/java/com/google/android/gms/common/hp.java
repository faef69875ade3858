package com.google.android.gms.common;

final class hp extends ff {
    hp(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return e_2.a("");
    }
}
