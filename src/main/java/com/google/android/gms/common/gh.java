package com.google.android.gms.common;

final class gh extends ff {
    gh(final byte[] arr) {
        super(arr);
    }
    
    @Override
    protected byte[] b() {
        return e_2.a("");
    }
}
