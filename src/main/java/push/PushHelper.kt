/*
 * Hands the callback to the registered provider, then asks for the token only where the provider
 * reports support.
 */
package push

import android.content.Context
import registry.ModuleServiceRegistry

/**
 * Asks the push channel the app registered (a PushProvider) for its token.
 */
object PushHelper {
    fun requestRegisterId(context: Context, callback: PushRegisterCallback) {
        // Without a registered channel (no vendor push module in the build) there is no token to ask for.
        val provider = ModuleServiceRegistry.get(PushProvider::class.java) ?: return
        // Set before the report, so a token that comes back during it reaches the callback.
        provider.setRegisterCallback(callback)
        // A device the channel does not support gives no token.
        if (provider.checkSupport(context)) {
            provider.reportPushToken(context)
        }
    }
}
