package com.google.android.gms.common;

final class ib extends BytePayload {
  ib(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] getExpectedBytes() {
    return ByteDecoder.stringToBytes("");
  }
}
