/*
 * An optional start-up hook found in the module registry. Callers must handle it being absent.
 */
package startup

import registry.ModuleServiceRegistry

/**
 * Start-up work that waits for the server to know the device: told when init 1001 succeeded.
 */
interface StartupModule {
    /**
     * Called after the server's init succeeded.
     */
    fun onInitSuccess()

    companion object {
        /** Null when nothing registered start-up work. */
        fun getInstance(): StartupModule? = ModuleServiceRegistry.get(StartupModule::class.java)
    }
}
