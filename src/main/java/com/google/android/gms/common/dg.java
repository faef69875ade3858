package com.google.android.gms.common;

final class dg extends ff {
    dg(byte[] obfuscatedData) {
        super(obfuscatedData);
    }

    @Override
    protected byte[] b() {
        return e_2.a("");
    }
}
