/*
 * Publishes dynamic launcher shortcuts through ShortcutManagerCompat and remembers the book id of
 * the last reader shortcut created in this process. createShortcut builds an intent that opens
 * clazz with the given URI and JSON extra, picks an icon from a numbered set and pushes the
 * shortcut. getLastBookId exposes the remembered id, which is held only in memory.
 */
package com.dz.business.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.dz.business.base.R
import org.json.JSONObject

object ShortcutHelper {
    private var lastBookId: String? = null

    fun createShortcut(context: Context, clazz: Class<*>?, shortcutId: String, uriStr: String, title: String, icon: Int?, jsonData: String) {
        // For a URI with action=reader, the param query value is parsed as JSON. Text that is not
        // valid JSON makes JSONObject throw before the shortcut is built, and a missing bookId
        // stores an empty string.
        if (Uri.parse(uriStr).getQueryParameter("action") == "reader") {
            val param = Uri.parse(uriStr).getQueryParameter("param")
            if (!param.isNullOrEmpty()) {
                lastBookId = JSONObject(param).optString("bookId")
            }
        }
        var builder = ShortcutInfoCompat.Builder(context, shortcutId)
            .setShortLabel(title)
            .setLongLabel(title)
            .setIcon(IconCompat.createWithResource(context, getShortcutIconRes(icon)))
        // CLEAR_TOP closes the activities above an existing instance of the target; the target
        // receives the URI as data and jsonData under shortcut_data.
        val i = Intent(context, clazz).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            action = Intent.ACTION_VIEW
            putExtra("shortcut_data", jsonData)
            data = Uri.parse(uriStr)
        }
        builder = builder.setIntent(i)
        val shortcut = builder.build()
        // A shortcut with the same id is updated rather than duplicated.
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
    }

    fun getShortcutIconRes(icon: Int?): Int {
        // Values 2 to 8 pick their matching drawable, and null, 1 or anything else falls back to
        // the first icon; for example, 9 gives bbase_ic_shortcut1.
        return when (icon) {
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

    fun getLastBookId(): String? {
        return lastBookId
    }

    fun removeAllShortcuts(context: Context) {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }
}
