package com.google.android.gms.common;

final class df extends BytePayload {
    df(byte[] obfuscatedData) {
        super(obfuscatedData);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
