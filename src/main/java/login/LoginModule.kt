/*
 * Exposes the registered LoginModule through ModuleServiceRegistry; getInstance queries the
 * registry on every call.
 */
package login

import registry.ModuleServiceRegistry

/**
 * The sign-in channel the app registered; its SDK is set up once the server knows the device
 * (after init 1001 succeeded).
 */
interface LoginModule {
    fun initSdk()

    companion object {
        /** Null when no sign-in channel is registered. */
        fun getInstance(): LoginModule? = ModuleServiceRegistry.get(LoginModule::class.java)
    }
}
