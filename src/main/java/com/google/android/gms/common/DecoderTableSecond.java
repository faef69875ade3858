package com.google.android.gms.common;

final class DecoderTableSecond {
    // Two entries, each built from an encoded byte string.
    static final ByteDecoder[] decoders = new ByteDecoder[]{new DecoderVariantA(ByteDecoder.stringToBytes("")), new DecoderVariantB(ByteDecoder.stringToBytes(""))};
}
