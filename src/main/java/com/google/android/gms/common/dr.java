package com.google.android.gms.common;

final class dr extends BytePayload {
    dr(byte[] obfuscatedData) {
        super(obfuscatedData);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
