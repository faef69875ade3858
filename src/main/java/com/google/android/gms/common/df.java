package com.google.android.gms.common;

final class df extends ff {
    df(byte[] obfuscatedData) {
        super(obfuscatedData);
    }

    @Override
    protected byte[] b() {
        return e_2.a("");
    }
}
