/*
 * Reflection helper that finds which callback interface an object implements.
 */
package util

object ReflectUtil {

    /**
     * The interface of obj's class (or of its superclasses) that extends parent: the callback
     * type that a RouteCallback proxy must implement. Null when there is none.
     */
    fun findInterface(obj: Any?, parent: Class<*>): Class<*>? {
        var clazz: Class<*>? = obj?.javaClass
        while (clazz != null) {
            // parent itself is skipped, so only a sub-interface counts. The first match declared
            // on the lowest class wins.
            clazz.interfaces.firstOrNull { it != parent && parent.isAssignableFrom(it) }?.let { return it }
            // Only interfaces declared directly on each class are checked, not the interfaces
            // those interfaces extend.
            clazz = clazz.superclass
        }
        return null
    }
}
