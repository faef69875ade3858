/*
 * Static array of two CertHash entries, built at class initialization.
 */
package com.google.android.gms.common;

final class CertHashSetS {
  static final CertHash[] hashes = {
      new CertHashS1(CertHash.stringToBytes("")),
      new CertHashS2(CertHash.stringToBytes(""))
  };
}
