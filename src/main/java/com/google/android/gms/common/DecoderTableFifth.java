package com.google.android.gms.common;

final class DecoderTableFifth {
    // Two entries, each built from an encoded byte string.
    static final ByteDecoder[] decoders = new ByteDecoder[]{new BytesCodecOne(ByteDecoder.stringToBytes("")), new BytesCodecTwo(ByteDecoder.stringToBytes(""))};
}
