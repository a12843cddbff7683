/*
 * Checks for the main thread by comparing the caller's Looper with the main Looper.
 */
package app.util

import android.os.Looper

/**
 * 线程相关方法
 *
 */
object ThreadUtils {
    /**
     * 判断当前是否为主线程
     *
     * @return 若是主线程则返回true，子线程则返回false
     */
    @JvmStatic
    fun isMainThread(): Boolean {
        val looper = Looper.myLooper()
        return looper == Looper.getMainLooper()
    }
}
