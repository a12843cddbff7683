/*
 * Sends Android Log output under one tag only when a global flag is on and the threshold lev is at
 * or below the message's own level; setEnable without a level allows errors only.
 */
package reader.xo.base

object XoLogger {
    var lev = android.util.Log.INFO
    var isEnable = false

    const val TAG = "xoreader"
    const val DEBUG = android.util.Log.DEBUG
    const val INFO = android.util.Log.INFO
    const val ERROR = android.util.Log.ERROR

    fun setEnable(flag: Boolean, lev: Int = ERROR) {
        isEnable = flag
        this.lev = lev
    }

    fun e(msg: String) {
        // With lev INFO (4), e logs since 4 <= 6, i logs since 4 <= 4, and d is dropped since 4 >
        // 3.
        if (isEnable && lev <= ERROR) {
            android.util.Log.e(TAG, msg)
        }
    }

    fun i(msg: String) {
        if (isEnable && lev <= INFO) {
            android.util.Log.i(TAG, msg)
        }
    }

    fun d(msg: String) {
        if (isEnable && lev <= DEBUG) {
            android.util.Log.d(TAG, msg)
        }
    }

    fun printStackTrace() {
        if (isEnable && lev <= ERROR) {
            android.util.Log.e(TAG, "XoLogger printStackTrace:", Throwable())
        }
    }
}
