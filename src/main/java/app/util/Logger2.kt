package app.util

import android.util.Log

/**
 * The app's one logger: android.util.Log behind a switch. Debug-level output (v, d, debug, log,
 * info, i) is written only while logging is enabled; warn and error are always written.
 * [helper] and [logger] are this same logger, for callers that reach it through a holder.
 */
object Logger2 {

    private var enabled = false

    @JvmStatic
    val helper: Logger2
        get() = this

    @JvmStatic
    val logger: Logger2
        get() = this

    @JvmStatic
    fun setEnabled(enable: Boolean) {
        enabled = enable
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun isDebug(): Boolean = enabled

    @JvmStatic
    fun v(tag: String, msg: String?) {
        if (enabled) Log.v(tag, msg.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun d(tag: String, msg: String?, tr: Throwable? = null) {
        if (enabled) Log.d(tag, msg.toString(), tr)
    }

    /** A message without a tag of its own is logged under this logger's name. */
    @JvmStatic
    fun d(msg: String?) = d("Logger2", msg)

    @JvmStatic
    fun debug(tag: String, msg: String?) = d(tag, msg)

    @JvmStatic
    fun log(tag: String, msg: String?) = d(tag, msg)

    @JvmStatic
    fun logger(tag: String, msg: String?) = d(tag, msg)

    @JvmStatic
    fun i(tag: String, msg: String?) {
        if (enabled) Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun info(tag: String, msg: String?) = i(tag, msg)

    @JvmStatic
    fun warn(tag: String, msg: String?) {
        Log.w(tag, msg.toString())
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun error(tag: String, msg: String?) = e(tag, msg)

    @JvmStatic
    fun printStackTrace(tr: Throwable) {
        Log.e("Logger2", Log.getStackTraceString(tr))
    }

    @JvmStatic
    fun printTrace(tr: Throwable) = printStackTrace(tr)

    @JvmStatic
    fun printTrace(tag: String) {
        if (enabled) Log.d(tag, Log.getStackTraceString(Throwable(tag)))
    }
}
