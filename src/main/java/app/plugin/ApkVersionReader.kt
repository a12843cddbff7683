/*
 * Reads package metadata from APK files via PackageManager and caches each non-null result in a
 * shared map; getApkVersionCode reads with flags 0 and reports -1 on failure.
 */
package app.plugin

import android.content.Context
import android.content.pm.PackageInfo
import java.io.File
import java.util.HashMap

object ApkVersionReader {
    val instance: ApkVersionReader get() = this


    // Keyed by APK path followed by the flags used to read it
    @JvmField
    val packageInfoCache: MutableMap<String, PackageInfo> = HashMap()

    fun getApkVersionCode(context: Context, apkPath: String): Int {
        return try {
            // A null result makes !! throw, which the catch turns into -1.
            getPackageInfo(context, apkPath, 0)!!.versionCode
        } catch (e: Exception) {
            -1
        }
    }

    fun getPackageInfo(context: Context, apkPath: String, flags: Int): PackageInfo? {
        // For example, path /x/a.apk with flags 0 gives key /x/a.apk0. Null results are never
        // stored, so a missing file is checked again on each call.
        var packageInfo = packageInfoCache[apkPath + flags]
        if (packageInfo == null && File(apkPath).exists()) {
            packageInfo = context.packageManager.getPackageArchiveInfo(apkPath, flags)
            if (packageInfo != null) {
                packageInfoCache[apkPath + flags] = packageInfo
            }
        }
        return packageInfo
    }

}
