package com.google.android.gms.common;

final class id {
  static final ByteDecoder[] a = {
      new ie(ByteDecoder.stringToBytes("")),
      new if_(ByteDecoder.stringToBytes(""))
  };
}
