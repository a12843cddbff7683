/*
 * Contract for one vendor push channel, called in the order PushHelper uses: set the callback,
 * check support, then report the token.
 */
package push

import android.content.Context

/**
 * One push channel (a vendor's push SDK): its support check (which also initialises the SDK on a
 * device that supports it), then the token report; the token comes back through the callback.
 */
interface PushProvider {
    fun setRegisterCallback(registerCallback: PushRegisterCallback)

    fun checkSupport(context: Context): Boolean

    fun reportPushToken(context: Context)
}
