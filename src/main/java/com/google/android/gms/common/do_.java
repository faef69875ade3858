package com.google.android.gms.common;

final class do_ extends BytePayload {
    do_(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getExpectedBytes() {
        return ByteDecoder.stringToBytes("");
    }
}
