/*
 * Adapts a java.util.Random, which a subclass supplies on every call, to the Kotlin Random API.
 * Each override forwards one call to that object.
 */
package app.random

import kotlin.random.Random

abstract class BaseRandom : Random() {

    /**
     * Keeps the top bitCount bits of one nextInt. For 8, bits 31–24 end up as 0–255. For 0, the
     * result is 0.
     */
    public override fun nextBits(bitCount: Int): Int = getJavaRandom().nextInt().takeUpperBits(bitCount)

    abstract fun getJavaRandom() : java.util.Random

    public override fun nextBoolean() = getJavaRandom().nextBoolean()

    public override fun nextBytes(array: ByteArray) = array.apply { getJavaRandom().nextBytes(this) }

    public override fun nextDouble() = getJavaRandom().nextDouble()

    public override fun nextFloat() = getJavaRandom().nextFloat()

    public override fun nextInt() = getJavaRandom().nextInt()

    public override fun nextInt(until: Int) = getJavaRandom().nextInt(until)

    public override fun nextLong() = getJavaRandom().nextLong()
}
