package com.google.android.gms.common;

final class CertHashesFourth {
    static final ByteDecoder[] hashes;

    static {
        ByteDecoder[] byteDecoderArr = new ByteDecoder[2];
        byteDecoderArr[0] = new PrimaryKeyBytes(ByteDecoder.stringToBytes(""));
        byteDecoderArr[1] = new SecondaryKeyBytes(ByteDecoder.stringToBytes(""));
        hashes = byteDecoderArr;
    }
}
