package com.google.android.gms.common;

final class id {
  static final e_2[] a = {
      new ie(e_2.a("")),
      new if_(e_2.a(""))
  };
}
