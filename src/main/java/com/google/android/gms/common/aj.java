package com.google.android.gms.common;

final class aj {
    static final ByteDecoder[] a = {new ak(ByteDecoder.stringToBytes("")), new al(ByteDecoder.stringToBytes(""))};
}
