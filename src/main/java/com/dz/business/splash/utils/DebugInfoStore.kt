/*
 * Turns writes to one private SharedPreferences file into Listener calls, and putString writes any
 * key back into the same file. Only one listener is active at a time: each registration first
 * unregisters the previous one.
 */
package com.dz.business.splash.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The exchange with the debug tool: it writes a command ("debugJson") or a debug configuration
 * ("debugInfo") into this store and the registered listener receives it; the app puts what the
 * tool asks for (e.g. "appBaseInfo") back into the same store.
 */
interface DebugInfoStore {
    interface Listener {
        fun onDebugJson(debugJson: String?)
        fun onDebugInfo(info: String?)
    }

    companion object {
        private const val NAME = "dz_debug_info"
        private const val KEY_JSON = "debugJson"
        private const val KEY_INFO = "debugInfo"

        // Kept here: SharedPreferences holds its change listeners weakly.
        private var changeListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

        private fun prefs(context: Context) = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

        fun registerCallback(context: Context, listener: Listener) {
            val prefs = prefs(context)
            changeListener?.let { prefs.unregisterOnSharedPreferenceChangeListener(it) }
            // The new value is read fresh from the file. Other keys, such as the app's own
            // replies, are ignored.
            val onChange = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
                when (key) {
                    KEY_JSON -> listener.onDebugJson(p.getString(KEY_JSON, null))
                    KEY_INFO -> listener.onDebugInfo(p.getString(KEY_INFO, null))
                }
            }
            changeListener = onChange
            prefs.registerOnSharedPreferenceChangeListener(onChange)
        }

        fun putString(context: Context, key: String, value: String) {
            // apply updates memory at once and writes to disk in the background; it returns no
            // result.
            prefs(context).edit().putString(key, value).apply()
        }
    }
}
