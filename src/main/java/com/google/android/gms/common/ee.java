package com.google.android.gms.common;

final class ee extends ff {
    ee(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return e_2.a("");
    }
}
