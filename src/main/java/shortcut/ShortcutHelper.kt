package shortcut

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

/**
 * The app's own launcher shortcut: a dynamic shortcut that opens the start page.
 */
object ShortcutHelper {

    /** Request code of a page started for the shortcut; its result puts the shortcut back. */
    const val REQUEST_CODE_SHORTCUT = 0x5C01

    private const val SHORTCUT_ID = "app_launcher"

    /**
     * Pushes the dynamic shortcut that starts [className], labelled with the app's name.
     */
    fun createShortcut(context: Context, className: String) {
        val label = context.applicationInfo.loadLabel(context.packageManager).toString()
        val intent = Intent(Intent.ACTION_MAIN)
            .setComponent(ComponentName(context.packageName, className))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val shortcut = ShortcutInfoCompat.Builder(context, SHORTCUT_ID)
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
        if (requestCode == REQUEST_CODE_SHORTCUT && resultCode == Activity.RESULT_OK) {
            createShortcut(activity, data?.component?.className ?: activity.javaClass.name)
        }
    }
}
