/*
 * Maps API classes to implementation classes and creates a new instance reflectively on each call,
 * returning null if no mapping exists or construction throws.
 */
package app.ad2

object ApiRegistry {
    val instance: ApiRegistry get() = this

    var implClasses = mutableMapOf<Class<*>, Class<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T: Any> createApi(clazz: Class<out T>): T? {
        return implClasses[clazz]?.let {
            try {
                it.newInstance() as T
            } catch (e: Exception) {
                null
            }
        }
    }
}
