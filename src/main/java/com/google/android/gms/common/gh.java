package com.google.android.gms.common;

final class gh extends BytePayload {
    gh(final byte[] arr) {
        super(arr);
    }
    
    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
