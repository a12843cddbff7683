package app.util

import kotlin.random.Random

/**
 * String checks and helpers shared by the device id and the recharge components.
 */
object StringChecks {

    private const val CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    /** True for null, "" and blank text. */
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** A random string of [length] letters and digits. */
    fun randomString(length: Int): String =
        (1..length).map { CHARS[Random.nextInt(CHARS.length)] }.joinToString("")
}
