package com.google.android.gms.common;

final class im extends ff {
    im(byte[] raw) {
        super(raw);
    }

    @Override
    protected byte[] b() {
        return e_2.a("");
    }
}
