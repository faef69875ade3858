package com.google.android.gms.common;

final class if_ extends BytePayload {
    if_(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
