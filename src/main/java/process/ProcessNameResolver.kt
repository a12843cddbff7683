/*
 * getProcessName stops at the first non-empty result and caches it, while
 * getProcessNameFromActivityManager can be called directly and never reads or writes the cache.
 */
package process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils

/**
 * 当前进程名：依次通过 Application、ActivityThread 反射和 ActivityManager 解析，结果缓存在 processName 中。
 */
object ProcessNameResolver {
    /**
     * Public and mutable: any non-empty value written from outside short-circuits every later
     * lookup. Null or empty means not yet resolved.
     */
    var processName: String? = null

    fun getProcessName(context: Context): String? {
        if (!TextUtils.isEmpty(processName)) return processName
        // Application.getProcessName exists only from API 28, so older devices get null and fall
        // through.
        processName = if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()
        } else {
            null
        }
        if (!TextUtils.isEmpty(processName)) return processName
        // currentProcessName is static, hence invoke(null); any Throwable from the reflection
        // becomes null rather than propagating.
        processName = try {
            val declaredMethod = Class.forName(
                "android.app.ActivityThread", false,
                Application::class.java.classLoader
            ).getDeclaredMethod("currentProcessName")
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null) as? String
        } catch (e: Throwable) {
            null
        }
        if (!TextUtils.isEmpty(processName)) return processName
        // Stored even when null, so the next call walks the whole chain again.
        processName = getProcessNameFromActivityManager(context)
        return processName
    }

    fun getProcessNameFromActivityManager(context: Context): String? {
        emptyList<ActivityManager.RunningAppProcessInfo>()
        val myPid = Process.myPid()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses may be null; the loop returns the entry whose pid matches this
        // process, else null.
        activityManager.runningAppProcesses?.forEach { appProcess ->
            if (appProcess.pid == myPid) {
                return appProcess.processName
            }
        }
        return null
    }
}
