package com.google.android.gms.common;

final class gi extends BytePayload {
    gi(final byte[] arr) {
        super(arr);
    }
    
    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
