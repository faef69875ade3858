/*
 * Two CertHash entries, assigned to hashes in the static initializer block.
 */
package com.google.android.gms.common;

final class CertHashSetO
{
    static final CertHash[] hashes;
    
    static {
        hashes = new CertHash[] { new CertHashO1(CertHash.stringToBytes("")), new CertHashO2(CertHash.stringToBytes("")) };
    }
}
