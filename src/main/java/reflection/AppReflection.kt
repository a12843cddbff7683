/*
 * Reaches the current Application without a Context, by reflection on the framework's
 * ActivityThread.
 */
package reflection

import android.app.Application

object AppReflection {

    /**
     * The process's Application, read from ActivityThread.currentApplication(); null when the
     * framework has none yet or the call fails.
     */
    fun getApplication(): Application? = try {
        // currentApplication is static, so invoke takes a null receiver.
        Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as? Application
    } catch (e: Exception) {
        null
    }
}
