package com.google.android.gms.common;

final class gb extends BytePayload {
    gb(final byte[] arr) {
        super(arr);
    }
    
    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
