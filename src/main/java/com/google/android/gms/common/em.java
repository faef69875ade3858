package com.google.android.gms.common;

final class em extends ff {
    em(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return e_2.a("");
    }
}
