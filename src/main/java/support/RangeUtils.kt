package support

import kotlin.PublishedApi

/**
 * Calculates the modulo difference between [a] and [b] specified modulo [modulus] value.
 * The modulo [modulus] value must be positive.
 *
 * Difference lies in range `0, 1, ..., modulus - 1`.
 */
internal fun differenceModulo(a: Int, b: Int, modulus: Int): Int {
    return mod(mod(a, modulus) - mod(b, modulus), modulus)
}

/**
 * Returns the progression's last element.
 */
@PublishedApi
internal fun lastElement(first: Int, last: Int, step: Int): Int {
    return when {
        // Example: first 0, last 10, step 3 gives (10 - 0) mod 3 = 1, so the last element is 9.
        step > 0 -> if (first < last) last - differenceModulo(last, first, step) else last
        step < 0 -> if (first > last) last + differenceModulo(first, last, -step) else last
        else -> throw IllegalArgumentException("Step is zero.")
    }
}

internal fun mod(value: Int, other: Int): Int {
    val result = value % other
    // Kotlin % keeps the sign of the dividend; adding other turns -1 mod 3 into 2.
    return if (result < 0) result + other else result
}
