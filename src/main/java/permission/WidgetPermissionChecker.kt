/*
 * Reads a vendor app op through the hidden checkOpNoThrow(int, int, String) overload, found by
 * reflection and checked for this process's uid and package.
 */
package permission

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import com.dz.business.welfare.ui.widget.DeviceCompatHelper

/**
 * The home-screen permission some launchers ask of an app before it may pin a widget or shortcut:
 * Xiaomi's, kept as an app op (10017) beside the system ones.
 */
object WidgetPermissionChecker {

    private const val OP_INSTALL_SHORTCUT = 10017

    /** Whether this device asks for the permission. */
    fun isSupported(): Boolean = DeviceCompatHelper.isXiaomiDevice()

    /** Whether the app holds it; an op the system does not know counts as held. */
    fun hasPermission(context: Context): Boolean = try {
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val check = AppOpsManager::class.java.getMethod("checkOpNoThrow", Int::class.java, Int::class.java, String::class.java)
        // Only MODE_ALLOWED counts as held; the ignored, errored and default modes read as not
        // held.
        check.invoke(ops, OP_INSTALL_SHORTCUT, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    } catch (e: Exception) {
        // The catch also covers a missing overload or a rejected call, and both read as held.
        true
    }
}
