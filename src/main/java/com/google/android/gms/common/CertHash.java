/*
 * Base for fixed certificate hash values: the constructor demands exactly 25 bytes and caches
 * their Arrays.hashCode, while equals compares the getHashBytes() arrays of both sides byte for
 * byte.
 */
package com.google.android.gms.common;

import com.google.android.gms.common.internal.Preconditions;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class CertHash {
    private int hash;

    protected CertHash(byte[] hashBytes) {
        // Any other length throws IllegalArgumentException before the hash is stored.
        Preconditions.checkArgument(hashBytes.length == 25, "cert hash data has incorrect length");
        this.hash = Arrays.hashCode(hashBytes);
    }

    protected static byte[] stringToBytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // Unreachable in practice, since every Java platform must support ISO-8859-1.
            throw new AssertionError(e);
        }
    }

    abstract byte[] getHashBytes();

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == null || !(other instanceof CertHash)) {
            return false;
        }
        return Arrays.equals(getHashBytes(), ((CertHash) other).getHashBytes());
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.hash;
    }
}
