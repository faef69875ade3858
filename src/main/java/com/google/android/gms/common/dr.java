package com.google.android.gms.common;

final class dr extends ff {
    dr(byte[] obfuscatedData) {
        super(obfuscatedData);
    }

    @Override
    protected byte[] b() {
        return e_2.a("");
    }
}
