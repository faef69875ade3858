/*
 * Two CertHash entries, assigned to hashes in the static initializer block.
 */
package com.google.android.gms.common;

final class CertHashSetP
{
    static final CertHash[] hashes;
    
    static {
        hashes = new CertHash[] { new CertHashP1(CertHash.stringToBytes("")), new CertHashP2(CertHash.stringToBytes("")) };
    }
}
