/*
 * Encrypts and decrypts strings as hex text by passing them to AesHexCipher with one fixed key and
 * IV, so both directions use matching parameters.
 */
package com.dz.platform.dzcert.encrypt

import app.crypto.AesHexCipher

object HttpEncryptUtil {

    // 加密iv
    private const val iv = "apiupdownedcrypt"

    // 加密Key
    private const val skey = "AES_KEY_16_BYTES"

    fun encrypt(data: String?): String {
        val str = AesHexCipher.encryptToHex(data, skey, iv)
        return str
    }

    fun decrypt(encrypt: String?): String {
        val content = AesHexCipher.decryptHex(encrypt, skey, iv)
        return content
    }
}
