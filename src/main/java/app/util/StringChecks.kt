package app.util

import java.util.Random

object StringChecks {
    private const val CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    private val random = Random()

    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    /** [length] random letters and digits. */
    fun randomString(length: Int): String {
        val sb = StringBuilder(length)
        repeat(length) { sb.append(CHARS[random.nextInt(CHARS.length)]) }
        return sb.toString()
    }
}
