package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.router.intent.RouteIntentManager
import app.router.intent.Router
import app.util.Logger2
import com.dz.foundation.router.RouteIntent

/**
 * Opens the page bound to a route's action. The page finds its RouteIntent through the id extra
 * (Router.parseIntent).
 */
object RouteNavigator {
    private const val TAG = "RouteNavigator"

    fun navigate(context: Context, routeIntent: RouteIntent) {
        val target = Router.getInstance().getTarget(routeIntent.action)
        if (target == null || !Activity::class.java.isAssignableFrom(target)) {
            Logger2.warn(TAG, "no page for action ${routeIntent.action}: $target")
            return
        }
        val intent = Intent(context, target)
        intent.putExtra(RouteIntent.INTENT_ID, RouteIntentManager.getInstance().put(routeIntent))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        if (context is Activity && routeIntent.enterAnim != RouteIntent.NO_ANIM_SET) {
            context.overridePendingTransition(routeIntent.enterAnim, routeIntent.exitAnim)
        }
    }
}
