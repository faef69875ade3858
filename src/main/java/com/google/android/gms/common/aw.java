package com.google.android.gms.common;

final class aw extends ff {
    aw(byte[] fixedBytes) {
        super(fixedBytes);
    }

    @Override
    protected byte[] b() {
        return e_2.a("");
    }
}
