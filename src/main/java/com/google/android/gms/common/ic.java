package com.google.android.gms.common;

final class ic extends BytePayload {
  ic(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] getExpectedBytes() {
    return ByteDecoder.stringToBytes("");
  }
}
