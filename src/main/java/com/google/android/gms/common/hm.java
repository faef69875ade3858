package com.google.android.gms.common;

final class hm extends ff {
    hm(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return e_2.a("");
    }
}
