/*
 * The salt is appended to the text, encoded as UTF-8 and hashed to 32 lowercase hex characters.
 */
package com.dz.foundation.base.utils

import java.security.MessageDigest

object Md5Util {
    /** The lower-case hex MD5 of [text] followed by [salt]. */
    fun getMD5Str(text: String, salt: String): String {
        val digest = MessageDigest.getInstance("MD5").digest((text + salt).toByteArray(Charsets.UTF_8))
        // %02x gives two digits for each byte, so a negative byte prints as ff rather than a sign.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
