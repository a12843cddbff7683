/*
 * Attaches a dismiss block to a dialog route intent and hands the intent back, still typed as T,
 * for the caller to start.
 */
package dialog

import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.withDismissCallback

/**
 * Launches a dialog route with a block that runs once the dialog is dismissed; the caller starts it.
 */
object DialogLauncher {
    fun <T : DialogRouteIntent> launch(intent: T, onDismiss: () -> Unit): T {
        return intent.withDismissCallback(onDismiss)
    }
}
