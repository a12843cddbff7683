/*
 * Resolves the Activity behind a context or view by following ContextWrapper.baseContext links.
 * The view overloads, the getActivity aliases and the View extension all end in the same loop.
 */
package helper

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.util.PermissionHelper

/**
 * Finds the Activity behind a view or context by unwrapping ContextWrappers (a view may sit in a
 * ContextThemeWrapper or a dialog's context). Null when there is none.
 */
object ActivityHelper {

    fun findActivity(context: Context?): Activity? {
        var ctx = context
        while (ctx != null) {
            if (ctx is Activity) return ctx
            // A context that is neither an Activity nor a ContextWrapper ends the walk. An
            // Application, for example, unwraps to its base context and gives null.
            ctx = (ctx as? ContextWrapper)?.baseContext
        }
        return null
    }

    fun findActivity(view: View?): Activity? = findActivity(view?.context)

    fun getActivity(context: Context?): Activity? = findActivity(context)

    fun getActivity(view: View?): Activity? = findActivity(view)

    /** Opens the system page of this app's permissions; false when it could not be started. */
    fun openPermissionSetting(activity: Activity): Boolean {
        var opened = false
        PermissionHelper.openAppSettings(activity, object : PermissionHelper.SettingsResultListener {
            override fun onResult(success: Boolean) {
                opened = success
            }
        })
        return opened
    }
}

fun View.findActivity(): Activity? = ActivityHelper.findActivity(this)
