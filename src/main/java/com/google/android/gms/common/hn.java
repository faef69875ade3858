package com.google.android.gms.common;

final class hn extends ff {
    hn(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return e_2.a("");
    }
}
