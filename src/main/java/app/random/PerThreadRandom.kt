/*
 * Each call uses the calling thread's own java.util.Random from RandomStorage.
 */
package app.random

class PerThreadRandom : BaseRandom() {

    val implStorage = RandomStorage()

    override fun getJavaRandom(): java.util.Random {
        return implStorage.get()
    }
}
