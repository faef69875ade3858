package com.google.android.gms.common;

final class ic extends ff {
  ic(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] b() {
    return e_2.a("");
  }
}
