package push

import android.content.Context

/**
 * One push channel (a vendor's push SDK): set up, then registered; the token comes back through the
 * callback.
 */
interface PushProvider {
    fun setRegisterCallback(registerCallback: PushRegisterCallback)

    fun initPush(context: Context): Boolean

    fun register(context: Context)
}
