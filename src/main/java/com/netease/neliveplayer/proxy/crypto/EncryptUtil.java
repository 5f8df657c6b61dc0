/*
 * Byte-array helpers for reversible scrambling: Base64 decoding, XOR with a repeating pad, and
 * rotation built from three reversals. xorBytes and rotateBytes change the caller's array in place
 * and log its length first.
 */
package com.netease.neliveplayer.proxy.crypto;

import android.util.Base64;

import com.netease.neliveplayer.util.log.Log2;

public class EncryptUtil {

    /**
     * Reverses bytes[left..right] inclusive, in place. It does nothing when left is not below
     * right.
     */
    private static void reverseBytes(byte[] bytes, int left, int right) {
        for (; left < right; left++, right--) {
            byte temp = bytes[left];
            bytes[left] = bytes[right];
            bytes[right] = temp;
        }
    }

    /**
     * base64 解码
     * @param srcStr 用于解码的字符串
     * @return	解码后的字节数组
     * @throws Exception
     */
    public static byte[] base64Decode(String srcStr) throws Exception {
       byte[] b =  Base64.decode(srcStr,Base64.DEFAULT);
        return b;
    }

    /**
     * 对数组进行异或操作
     * @param bytes 字节数组
     * @param padBytes 用于异或的字节数组
     */
    public static void xorBytes(byte[] bytes, byte[]padBytes){
        Log2.error("NEEncrypt" ,"xor-srcLen = " + bytes.length);

        // An empty pad leaves the data unchanged and also keeps the modulo below from dividing by
        // zero.
        if (padBytes.length == 0)
            return;

        for (int i = 0; i < bytes.length; i++) {
            int left = bytes[i];
            // The pad repeats cyclically: a 2-byte pad over 5 bytes uses pad indexes 0,1,0,1,0.
            // Applying the same pad twice restores the input.
            int right = padBytes[i % padBytes.length];
            int result = (byte) ((left ^ right) & 0xFF);

            bytes[i] = (byte) result;
        }
    }

    /**
     * Rotates in place by padByteCount mod length. Example, left shift by 2 on [1,2,3,4,5]:
     * reversals give [2,1,3,4,5], then [2,1,5,4,3], then [3,4,5,1,2].
     */
    public static void rotateBytes(byte[] bytes, long padByteCount, boolean leftShift) {
        Log2.error("NEEncrypt" ,"shift-srcLen = " + bytes.length);

        if(bytes.length == 0 || padByteCount <= 0)
            return;

        int len = bytes.length;
        int shift = (int) (padByteCount % len);

        // A right shift is done as a left shift by len - shift. When the count is a multiple of
        // len, shift becomes len and the reversals leave the array unchanged.
        if(!leftShift) //反向位移
            shift = bytes.length - shift;

        if(shift == 0)
            return;

        int k = shift;
        reverseBytes(bytes, 0, k - 1);
        reverseBytes(bytes, k, len - 1);
        reverseBytes(bytes, 0, len - 1);
    }
}
