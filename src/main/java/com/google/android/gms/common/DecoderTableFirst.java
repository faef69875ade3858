package com.google.android.gms.common;

final class DecoderTableFirst {
    // Two entries, each built from an encoded byte string.
    static final ByteDecoder[] decoders = new ByteDecoder[]{new ByteSourceSecond(ByteDecoder.stringToBytes("")), new ByteSourceThird(ByteDecoder.stringToBytes(""))};
}
