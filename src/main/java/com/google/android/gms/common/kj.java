package com.google.android.gms.common;

final class kj extends ff {
    kj(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return e_2.a("");
    }
}
