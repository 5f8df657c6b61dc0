/*
 * Static AES helpers that keep no state. resizeToBlock fits a key to 16, 24 or 32 bytes by cutting
 * it short or padding it with digits. decrypt runs the cipher in the default AES/ECB/PKCS5Padding
 * mode.
 */
package com.netease.neliveplayer.proxy.crypto;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * Maps bitCount through blockSizeFor to a byte length, then copies, truncates or pads.
     * Example: bitCount 128 gives 16 bytes, so a 10-byte input keeps its bytes and gains six
     * padding bytes. With bitCount 300, a 40-byte input is cut to its first 32 bytes.
     */
    static public byte[] resizeToBlock(byte[] bytes, long bitCount){
        long blockSize = blockSizeFor(bitCount) / 8L;
        if(blockSize == bytes.length)
            return bytes.clone();

        if(blockSize < bytes.length)
            return Arrays.copyOfRange(bytes, 0, (int)blockSize);

        byte[]newBytes = new byte[(int)blockSize];
        int i;
        for(i = 0; i < bytes.length; i++){
            newBytes[i] = bytes[i];
        }

        for(; i < newBytes.length; i++){
            // Padding restarts at '0' just after the input and cycles '0' to '9'. A 10-byte input
            // padded to 16 gets '0' to '5' at indexes 10 to 15.
            newBytes[i] = (byte)('0' + (i - bytes.length) % 10);

        }

        //for debug

        for(i = 0; i < newBytes.length; i++){
            // Prints one asterisk per result byte to standard output, then a newline, so only the
            // length shows and not the content.
            System.out.print('*');
        }
        System.out.println();

        return newBytes;
    }

    /**
     * A null mode falls back to AES/ECB/PKCS5Padding. The ECB test runs on the upper-cased name,
     * so it ignores case. ECB is initialised with the key alone; every other mode needs ivBytes,
     * or an Exception is thrown before init.
     */
    private static byte[] crypt(byte[] bytes, byte[] keyBytes,
                                byte[]ivBytes, String algorithmOperationMode,
                                int cryptMode) throws Exception{
        if(algorithmOperationMode == null)
            algorithmOperationMode = "AES/ECB/PKCS5Padding";
        String upperAlgo = algorithmOperationMode.toUpperCase();
        byte[] decrypted_data = null;
        Cipher cipher = Cipher.getInstance(algorithmOperationMode);

        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        if (upperAlgo.contains("ECB")) {
            cipher.init(cryptMode, key);
        }
        else {
            if (ivBytes == null)
                throw new Exception(algorithmOperationMode + " requires iv");
            else{
                IvParameterSpec iv = new IvParameterSpec(ivBytes);
                cipher.init(cryptMode, key, iv);
            }
        }
        // The whole input is processed in one call. A bad key length, bad padding or wrong block
        // size surfaces as an exception from init or here.
        decrypted_data = cipher.doFinal(bytes);

        return decrypted_data;
    }

    static public byte[] decrypt(byte[] bytes, byte[] keyBytes) throws Exception {
        return crypt(bytes, keyBytes, null, null, Cipher.DECRYPT_MODE);
    }

    /**
     * Steps bitCount down to 256, 192 or 128 bits. Anything under 192, including zero or a
     * negative value, gives 128.
     */
    static private long blockSizeFor(long bitCount){
        long blockSize;
        if(bitCount >= 256)
            blockSize = 256L;
        else if(bitCount >= 192)
            blockSize = 192L;
        else
            blockSize = 128L;
        return blockSize;
    }
}
