/*
 * Provides overridable hooks for attaching suppressed exceptions and creating a random generator.
 * addSuppressed calls Throwable.addSuppressed through a Method found by reflection once, when
 * ThrowableMethods is first used. It does nothing when that method was not found.
 */
package support

import app.random.PerThreadRandom
import java.lang.reflect.Method
import kotlin.jvm.JvmField
import kotlin.random.Random

open class ThrowableSupport {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createRandom(): Random {
        return PerThreadRandom()
    }

    // Throwable methods looked up by reflection
    object ThrowableMethods {
        /**
         * Matches only the overload with exactly one Throwable parameter, and is null when the
         * runtime has none.
         */
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods
            .firstOrNull { method ->
                method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java
            }

        @JvmField
        val getSuppressedMethod: Method? = Throwable::class.java.methods
            .firstOrNull { method ->
                method.name == "getSuppressed"
            }
    }
}
