package com.google.android.gms.common;

final class CertHashesSecond {
    static final ByteDecoder[] hashes;

    static {
        ByteDecoder[] byteDecoderArr = new ByteDecoder[2];
        byteDecoderArr[0] = new CertHashVariantB(ByteDecoder.stringToBytes(""));
        byteDecoderArr[1] = new CertHashVariantC(ByteDecoder.stringToBytes(""));
        hashes = byteDecoderArr;
    }
}
