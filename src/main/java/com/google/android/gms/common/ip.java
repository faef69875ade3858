package com.google.android.gms.common;

final class ip extends ff {
    ip(byte[] raw) {
        super(raw);
    }

    @Override
    protected byte[] b() {
        return e_2.a("");
    }
}
