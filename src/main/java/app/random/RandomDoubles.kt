/*
 * Example: high 1, low 0 gives 2^27 / 2^53 = 2^-26.
 */
package app.random

fun combineBitsToDouble(high: Int, low: Int): Double {
    val highShifted = high.toLong() shl 27
    return (highShifted + low).toDouble() / (1L shl 53)
}
