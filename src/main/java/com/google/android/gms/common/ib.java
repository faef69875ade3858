package com.google.android.gms.common;

final class ib extends ff {
  ib(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] b() {
    return e_2.a("");
  }
}
