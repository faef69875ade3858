package com.google.android.gms.common;

final class ie extends BytePayload {
  ie(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] getExpectedBytes() {
    return ByteDecoder.stringToBytes("");
  }
}
