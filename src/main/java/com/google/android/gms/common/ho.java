package com.google.android.gms.common;

/**
 * Holds a static array of {@link ByteDecoder} instances. */
final class ho {
    static final ByteDecoder[] a = {new hp(ByteDecoder.stringToBytes("")), new hq(ByteDecoder.stringToBytes(""))};
}
