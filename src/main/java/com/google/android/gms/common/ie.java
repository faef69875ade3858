package com.google.android.gms.common;

final class ie extends ff {
  ie(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] b() {
    return e_2.a("");
  }
}
