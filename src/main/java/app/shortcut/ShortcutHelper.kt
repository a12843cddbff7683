/*
 * Builds dynamic launcher shortcuts through ShortcutManagerCompat and removes them. The
 * seven-argument overload turns a deep-link URI into a shortcut whose intent opens the given
 * class, with the URI as data and the raw JSON as an extra. On the way it records the bookId of a
 * reader link in shared state. The two-argument overload pushes the app's own launcher shortcut
 * under a fixed id, and handleActivityResult pushes it again after a page started with
 * REQUEST_CODE_SHORTCUT returns OK. Pushing an id that already exists updates that shortcut
 * instead of adding a second one.
 */
package app.shortcut

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.dz.business.base.R
import org.json.JSONObject

object ShortcutHelper {
    /**
     * Holds the bookId of the last reader link seen by createShortcut; links with another action
     * or no param leave it unchanged, and a param without bookId sets it to an empty string
     * through optString.
     */
    var bookId: String? = null
    fun createShortcut(
        context: Context,
        targetClass: Class<*>?,
        shortcutId: String,
        uriStr: String,
        title: String,
        iconType: Int?,
        jsonData: String
    ) {
        val resourceUri = Uri.parse(uriStr)
        // For example, action=reader with param {"bookId":"42"} sets bookId to 42.
        val action = resourceUri.getQueryParameter("action")
        if ("reader" == action) {
            val param = resourceUri.getQueryParameter("param")
            if (param != null && param.isNotEmpty()) {
                // A malformed param makes JSONObject throw JSONException, which is not caught
                // here, so no shortcut is pushed for that call.
                val jsonObject = JSONObject(param)
                bookId = jsonObject.optString("bookId")
            }
        }

        val shortcut =
            ShortcutInfoCompat.Builder(context, shortcutId).setShortLabel(title).setLongLabel(title)
                .setIcon(IconCompat.createWithResource(context, getIconRes(iconType)))
        val intent = Intent(context, targetClass)
        // CLEAR_TOP finishes any activities above an existing instance of targetClass in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.action = Intent.ACTION_VIEW
        // The raw JSON travels as the shortcut_data extra, and the same deep link is set as the
        // intent data.
        intent.putExtra("shortcut_data", jsonData)
        intent.data = Uri.parse(uriStr)
        val shortcutInfo = shortcut.setIntent(intent).build()
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo)
    }

    /**
     * Maps icon types 1 to 8 onto their drawables; null or any other value falls back to the first
     * icon.
     */
    private fun getIconRes(iconType: Int?): Int {
        return when (iconType) {
            1 -> R.drawable.bbase_ic_shortcut1
            2 -> R.drawable.bbase_ic_shortcut2
            3 -> R.drawable.bbase_ic_shortcut3
            4 -> R.drawable.bbase_ic_shortcut4
            5 -> R.drawable.bbase_ic_shortcut5
            6 -> R.drawable.bbase_ic_shortcut6
            7 -> R.drawable.bbase_ic_shortcut7
            8 -> R.drawable.bbase_ic_shortcut8
            else -> R.drawable.bbase_ic_shortcut1
        }
    }


    /**
     * 删除所有的快捷方式
     */
    fun removeShortcuts(context: Context) {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }

    /** Request code of a page started for the shortcut; its result puts the shortcut back. */
    const val REQUEST_CODE_SHORTCUT = 0x5C01

    /**
     * A fixed id means every call of the two-argument createShortcut replaces the same launcher
     * shortcut.
     */
    private const val LAUNCHER_SHORTCUT_ID = "app_launcher"

    /**
     * Pushes the app's own launcher shortcut: a dynamic shortcut that starts [className], labelled with the app's name.
     */
    fun createShortcut(context: Context, className: String) {
        val label = context.applicationInfo.loadLabel(context.packageManager).toString()
        // ACTION_MAIN with an explicit component starts className directly, in a new task.
        val intent = Intent(Intent.ACTION_MAIN)
            .setComponent(ComponentName(context.packageName, className))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // An application icon of 0 means none is set, so the platform's default app icon is used
        // instead.
        val shortcut = ShortcutInfoCompat.Builder(context, LAUNCHER_SHORTCUT_ID)
            .setShortLabel(label)
            .setLongLabel(label)
            .setIcon(IconCompat.createWithResource(context, context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_def_app_icon))
            .setIntent(intent)
            .build()
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
    }

    /**
     * Results of pages started with [REQUEST_CODE_SHORTCUT]: on success the shortcut is pushed
     * again for the activity that got the result.
     */
    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes or a cancelled result do nothing; the class comes from the result
        // intent's component when it has one, else from the receiving activity itself.
        if (requestCode == REQUEST_CODE_SHORTCUT && resultCode == Activity.RESULT_OK) {
            createShortcut(activity, data?.component?.className ?: activity.javaClass.name)
        }
    }
}
