/*
 * Encrypts bytes with DESede in ECB mode with PKCS5 padding, printing any failure and returning
 * null instead of throwing.
 */
package com.valsadex.qcjr.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * 3DES 加密
 */
public class TripleDesUtils {

    public static byte[] encrypt(byte[] key, byte[] data) {
        try {
            // copyOf fits the key to 24 bytes: shorter keys are padded with zero bytes and longer
            // ones are cut.
            SecretKey secretKey = SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(java.util.Arrays.copyOf(key, 24)));
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
