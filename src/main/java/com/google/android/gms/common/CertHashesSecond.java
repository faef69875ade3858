/*
 * Groups one CertHashVariantB and one CertHashVariantC into a static CertHash array created when
 * the class loads.
 */
package com.google.android.gms.common;

final class CertHashesSecond {
    static final CertHash[] hashes;

    static {
        hashes = new CertHash[]{new CertHashVariantB(CertHash.stringToBytes("")), new CertHashVariantC(CertHash.stringToBytes(""))};
    }
}
