package com.google.android.gms.common;

final class gb extends ff {
    gb(final byte[] arr) {
        super(arr);
    }
    
    @Override
    protected byte[] b() {
        return e_2.a("");
    }
}
