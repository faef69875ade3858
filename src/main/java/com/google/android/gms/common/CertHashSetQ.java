/*
 * Two CertHash entries, assigned to hashes in the static initializer block.
 */
package com.google.android.gms.common;

final class CertHashSetQ
{
    static final CertHash[] hashes;
    
    static {
        hashes = new CertHash[] { new CertHashQ1(CertHash.stringToBytes("")), new CertHashQ2(CertHash.stringToBytes("")) };
    }
}
