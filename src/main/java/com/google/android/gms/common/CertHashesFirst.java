package com.google.android.gms.common;

final class CertHashesFirst {
    static final ByteDecoder[] hashes;

    static {
        ByteDecoder[] byteDecoderArr = new ByteDecoder[2];
        byteDecoderArr[0] = new CertHashEntryA(ByteDecoder.stringToBytes(""));
        byteDecoderArr[1] = new CertHashEntryB(ByteDecoder.stringToBytes(""));
        hashes = byteDecoderArr;
    }
}
