package com.google.android.gms.common;

final class gi extends ff {
    gi(final byte[] arr) {
        super(arr);
    }
    
    @Override
    protected byte[] b() {
        return e_2.a("");
    }
}
