package com.google.android.gms.common;

final class CertHashesThird {
    static final ByteDecoder[] hashes;

    static {
        ByteDecoder[] byteDecoderArr = new ByteDecoder[2];
        byteDecoderArr[0] = new CertHashEntryC(ByteDecoder.stringToBytes(""));
        byteDecoderArr[1] = new CertHashEntryD(ByteDecoder.stringToBytes(""));
        hashes = byteDecoderArr;
    }
}
