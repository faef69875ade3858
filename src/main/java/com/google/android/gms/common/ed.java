package com.google.android.gms.common;

final class ed extends ff {
    ed(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return e_2.a("");
    }
}
