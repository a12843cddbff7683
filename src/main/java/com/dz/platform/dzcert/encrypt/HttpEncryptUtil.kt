package com.dz.platform.dzcert.encrypt

object HttpEncryptUtil {

    // 加密iv
    private const val iv = "apiupdownedcrypt"

    // 加密Key
    private const val skey = "AES_KEY_16_BYTES"

    fun encrypt(data: String?): String {
        val str = AES.encrypt(data, skey, iv)
        return str
    }

    fun decrypt(encrypt: String?): String {
        val content = AES.decrypt(encrypt, skey, iv)
        return content
    }
}
