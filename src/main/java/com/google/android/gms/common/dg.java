package com.google.android.gms.common;

final class dg extends BytePayload {
    dg(byte[] obfuscatedData) {
        super(obfuscatedData);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
