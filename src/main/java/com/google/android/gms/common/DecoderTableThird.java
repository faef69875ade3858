package com.google.android.gms.common;

final class DecoderTableThird {
    // Two entries, each built from an encoded byte string.
    static final ByteDecoder[] decoders = new ByteDecoder[]{new DecoderVariantC(ByteDecoder.stringToBytes("")), new DecoderVariantD(ByteDecoder.stringToBytes(""))};
}
