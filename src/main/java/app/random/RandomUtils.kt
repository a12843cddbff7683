package app.random

/**
 * Keeps a separate [java.util.Random] for each thread.
 */
open class RandomStorage() : ThreadLocal<java.util.Random>() {

    /**
     * A thread's first get() creates its own unseeded java.util.Random.
     */
    override fun initialValue(): java.util.Random = java.util.Random()

}


fun boundsErrorMessage(from: Any, until: Any): String = "Random range is empty: [$from, $until)."

fun checkRangeDouble(from: Double, until: Double) {
    // Equal bounds form an empty half-open range and throw IllegalArgumentException.
    require(until > from) { boundsErrorMessage(from, until) }
}

/**
 * For example, 8 has 28 leading zeros, which gives 31 - 28 = 3; 0 gives -1.
 */
fun floorLog2(value: Int) = Int.SIZE_BITS - 1 - Integer.numberOfLeadingZeros(value)

fun checkRangeInt(from: Int, until: Int) {
    require(until > from) { boundsErrorMessage(from, until) }
}

fun checkRangeLong(from: Long, until: Long) {
    require(until > from) { boundsErrorMessage(from, until) }
}

/**
 * Returns the [bitCount] highest bits of this number moved down to the lowest positions;
 * 0 when [bitCount] is 0.
 */
fun Int.takeUpperBits(bitCount: Int): Int = (this ushr (32 - bitCount)) and (-bitCount shr 31)
