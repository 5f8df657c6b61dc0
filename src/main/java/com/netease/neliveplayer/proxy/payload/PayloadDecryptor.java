/*
 * Reverses a payload's protection by AES-decrypting it with a key resized from the secret, XORing
 * the result with that key, then rotating it by the URL offset.
 */
package com.netease.neliveplayer.proxy.payload;

import com.netease.neliveplayer.proxy.crypto.AesCipher;
import com.netease.neliveplayer.proxy.crypto.EncryptUtil;

public class PayloadDecryptor {

    public byte[] decrypt(byte[] payload, byte[] secret, long offsetOfUrl) throws Exception {
        // The same resized key serves both the AES step and the later XOR.
        byte[] key = AesCipher.resizeToBlock(secret, 128L);
        byte[] decrypted = AesCipher.decrypt(payload, key);
        EncryptUtil.xorBytes(decrypted, key);
        EncryptUtil.rotateBytes(decrypted, offsetOfUrl, false);
        return decrypted;
    }
}
