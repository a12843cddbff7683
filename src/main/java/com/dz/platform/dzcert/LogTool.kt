/*
 * Debug logger that forwards to android.util.Log.d only while debugMode is true, which defaults to
 * false.
 */
package com.dz.platform.dzcert

import android.util.Log

class LogTool {
    companion object {
        var debugMode = false
        @JvmStatic
        fun d(tag: String, msg: String) {
            if (debugMode) {
                Log.d(tag, msg)
            }
        }
    }
}
