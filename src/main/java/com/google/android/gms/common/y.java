package com.google.android.gms.common;

final class y extends ff {
    y(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return e_2.a("");
    }
}
