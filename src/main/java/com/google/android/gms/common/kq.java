package com.google.android.gms.common;

final class kq extends ff {
    kq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return e_2.a("");
    }
}
