package com.google.android.gms.common;

final class af extends ff {
    af(byte[] fixedBytes) {
        super(fixedBytes);
    }

    @Override
    protected byte[] b() {
        return e_2.a("");
    }
}
