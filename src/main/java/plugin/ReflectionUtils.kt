/*
 * Finds declared fields and methods by walking from the object's runtime class up through every
 * superclass, which makes a parent's private members reachable; the first class that declares the
 * name wins, so a subclass member hides a parent one of the same name. setField and
 * makeDexElements build on these lookups.
 */
package plugin

import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Reflection on the class loader's internals for the plug-in host: fields and methods are looked
 * up through the object's class and its superclasses, and made accessible.
 */
object ReflectionUtils {

    @Throws(NoSuchFieldException::class)
    fun getField(instance: Any, name: String): Field {
        var type: Class<*>? = instance.javaClass
        while (type != null) {
            try {
                // getDeclaredField sees only this class's own fields, hence the walk; a miss moves
                // up to the superclass until Object's null parent ends the loop.
                return type.getDeclaredField(name).also { it.isAccessible = true }
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        throw NoSuchFieldException("Field $name not found in ${instance.javaClass}")
    }

    @Throws(NoSuchMethodException::class)
    fun findMethod(instance: Any, name: String, vararg parameterTypes: Class<*>): Method {
        var type: Class<*>? = instance.javaClass
        while (type != null) {
            try {
                // Parameter types must match the declaration exactly; for example, passing List
                // when the method declares ArrayList does not match.
                return type.getDeclaredMethod(name, *parameterTypes).also { it.isAccessible = true }
            } catch (e: NoSuchMethodException) {
                type = type.superclass
            }
        }
        throw NoSuchMethodException("Method $name not found in ${instance.javaClass}")
    }

    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    fun setField(instance: Any, name: String, value: Any?) {
        getField(instance, name).set(instance, value)
    }

    /** DexPathList.makeDexElements(ArrayList, File, ArrayList) of the older platforms. */
    @Throws(NoSuchMethodException::class)
    fun makeDexElements(
        dexPathList: Any, files: List<File>, optimizedDirectory: File, suppressedExceptions: MutableList<IOException>
    ): Array<Any> {
        // The method is looked up with ArrayList parameters, so files are copied into a new
        // ArrayList, and suppressedExceptions must be an ArrayList at runtime or invoke throws
        // IllegalArgumentException.
        val method = findMethod(dexPathList, "makeDexElements", ArrayList::class.java, File::class.java, ArrayList::class.java)
        @Suppress("UNCHECKED_CAST")
        return method.invoke(dexPathList, ArrayList(files), optimizedDirectory, suppressedExceptions) as Array<Any>
    }
}
