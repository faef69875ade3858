package com.google.android.gms.common;

final class z extends ff {

    z(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return e_2.a("");
    }
}
