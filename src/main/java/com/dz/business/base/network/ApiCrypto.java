/*
 * Wraps AesHexCipher for API strings, passing the same fixed key and IV to both encryption and
 * decryption.
 */
package com.dz.business.base.network;

import app.crypto.AesHexCipher;

public class ApiCrypto {

    public static String encrypt(String source) throws Exception{
        return AesHexCipher.encryptToHex(source, "API_AES_KEY_HERE", "API_AES_IV__HERE");
    }

    /**
     * Takes hex text such as encrypt returns; changing either key or IV here alone breaks round
     * trips.
     */
    public static String decrypt(String source) throws Exception{
        return AesHexCipher.decryptHex(source, "API_AES_KEY_HERE", "API_AES_IV__HERE");
    }

}
