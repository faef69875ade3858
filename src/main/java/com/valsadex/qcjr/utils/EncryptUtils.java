/*
 * Produces lowercase hexadecimal MD5 digests of strings. encrypt hashes the UTF-8 bytes and
 * converts them with toHexChars, while hashHexPadded hashes the bytes in the platform default
 * encoding and builds zero-padded hex text. For ASCII input both give the same 32-character
 * string.
 */
package com.valsadex.qcjr.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtils {
	private final static char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	public static String encrypt(String input) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(input.getBytes("utf-8"));
			byte[] hashBytes = digest.digest();
			return new String(toHexChars(hashBytes));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Reached only when MD5 or UTF-8 is unavailable, so callers get null instead of a digest.
		return null;
	}

	public static char[] toHexChars(byte[] bytes) {
		int length = bytes.length;
		char[] out = new char[length << 1];

		for (int i = 0, j = 0; i < length; i++) {
			// The mask cuts the sign-extended byte down to its high nibble before the shift; byte
			// 0xA5 gives 0xA0 >>> 4 = 10, so 'a', and the next line gives '5'.
			out[j++] = HEX_DIGITS[(0xF0 & bytes[i]) >>> 4];
			out[j++] = HEX_DIGITS[0x0F & bytes[i]];
		}

		return out;
	}
	public static String hashHexPadded(String input){
		String result = "";
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] bytes = digest.digest(input.getBytes());
			StringBuilder sb = new StringBuilder();
			for (byte in :
					bytes) {
				String s = Integer.toHexString(0xFF & in);
				// toHexString drops a leading zero, so byte 0x0A gives "a"; padding makes it "0a"
				// and keeps two digits per byte.
				if(s.length() == 1){
					sb.append("0"+s);
				}else{
					sb.append(s);
				}
			}
			result = sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return result;
	}
}
