package com.google.android.gms.common;

final class DecoderTableFourth {
    // Two entries, each built from an encoded byte string.
    static final ByteDecoder[] decoders = new ByteDecoder[]{new DecoderVariantE(ByteDecoder.stringToBytes("")), new BytesBlockTwo(ByteDecoder.stringToBytes(""))};
}
