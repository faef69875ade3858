package com.google.android.gms.common;

final class ByteBlobTwo extends ff {
    ByteBlobTwo(byte[] raw) {
        super(raw);
    }

    @Override
    protected byte[] b() {
        return e_2.a("");
    }
}
