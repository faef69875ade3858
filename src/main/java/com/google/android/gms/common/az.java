package com.google.android.gms.common;

final class az extends ff {
    az(byte[] fixedBytes) {
        super(fixedBytes);
    }

    @Override
    protected byte[] b() {
        return e_2.a("");
    }
}
