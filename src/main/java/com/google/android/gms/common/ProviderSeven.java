package com.google.android.gms.common;

final class ProviderSeven extends BytePayload {
    ProviderSeven(byte[] arr) {
        super(arr);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
