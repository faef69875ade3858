package com.google.android.gms.common;

final class ki extends ff {
    ki(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return e_2.a("");
    }
}
