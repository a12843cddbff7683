/*
 * Maps a route action to its target class through Router and builds an Intent for it, wrapping
 * components and fragments in host activities named by an extra. The RouteIntent itself stays in
 * RouteIntentManager, and only its id travels in the Intent.
 */
package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.router.intent.RouteIntentManager
import app.router.intent.Router
import app.util.Logger2
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.FragmentContainerActivity
import com.dz.platform.common.base.ui.PBaseDialogActivity
import com.dz.platform.common.base.ui.PBaseFragment
import com.dz.platform.common.base.ui.PageComponentActivity
import com.dz.platform.common.base.ui.component.PPageComponent
import com.dz.platform.common.base.ui.dialog.PDialogComponent

/**
 * Opens the page bound to a route's action. The page finds its RouteIntent through the id extra
 * (Router.parseIntent). A dialog component is shown by PBaseDialogActivity, a page component by
 * PageComponentActivity ("componentClazz" extra), a fragment by FragmentContainerActivity
 * ("fragmentClazz" extra).
 */
object RouteNavigator {
    private const val TAG = "RouteNavigator"

    fun navigate(context: Context, routeIntent: RouteIntent) {
        val target = Router.getInstance().getTarget(routeIntent.action)
        val intent = when {
            target == null -> null
            Activity::class.java.isAssignableFrom(target) -> Intent(context, target)
            // The branches are checked in order (Activity, dialog, page component, fragment), so a
            // class that matches several goes to the first.
            PDialogComponent::class.java.isAssignableFrom(target) ->
                Intent(context, PBaseDialogActivity::class.java).putExtra("componentClazz", target)
            PPageComponent::class.java.isAssignableFrom(target) ->
                Intent(context, PageComponentActivity::class.java).putExtra("componentClazz", target)
            PBaseFragment::class.java.isAssignableFrom(target) ->
                Intent(context, FragmentContainerActivity::class.java).putExtra("fragmentClazz", target)
            else -> null
        }
        if (intent == null) {
            Logger2.warn(TAG, "no page for action ${routeIntent.action}: $target")
            return
        }
        // Stored only once an Intent exists, so an unknown action leaves nothing in
        // RouteIntentManager.
        intent.putExtra(RouteIntent.INTENT_ID, RouteIntentManager.getInstance().put(routeIntent))
        intent.addFlags(routeIntent.getIntentFlags())
        if (context !is Activity) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        // The transition applies only when an Activity started the page and an enter animation was
        // set.
        if (context is Activity && routeIntent.enterAnim != RouteIntent.NO_ANIM_SET) {
            context.overridePendingTransition(routeIntent.enterAnim, routeIntent.exitAnim)
        }
    }
}
