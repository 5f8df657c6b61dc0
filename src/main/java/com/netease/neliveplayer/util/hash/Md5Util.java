/*
 * Computes MD5 digests and returns them as hex text through HexUtil.toHex; the String overload
 * encodes the text as UTF-8 and forwards to the byte-array overload.
 */
package com.netease.neliveplayer.util.hash;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class Md5Util {

	/**
	 * 计算指定字符串的md5
	 *
	 * @param text 给定的字符串
	 * @return md5字符串，text为空时返回null
	 */
	public static String md5(String text) {
		// Null, empty or whitespace-only text such as "  " yields null instead of a digest.
		if (text == null || text.trim().length() < 1) {
			return null;
		} else {
			try {
				return md5(text.getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e.getMessage(), e);
			}
		}
	}

	/**
	 * 计算md5
	 *
	 * @param buffer 给定的byte数组
	 * @return md5字符串
	 */
	public static String md5(byte[] buffer) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] bytes = digest.digest(buffer);
			return HexUtil.toHex(bytes);
		} catch (Exception ex) {
			// Checked failures are rethrown unchecked, so callers need no try block.
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}
}
