/*
 * Device and package helpers. One checks the device model against a small fixed list on older OS
 * releases. Others test whether a package is installed, read build fields, build a timestamp-based
 * id with a random suffix, and read night mode from the resource configuration. The helpers keep
 * no state and do not depend on each other.
 */
package com.dz.foundation.base.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import app.util.StringChecks

class DeviceUtils2 {

    companion object {

        private val BLACKLISTED_MODELS = arrayOf(
            "vivo Y85A", "MI 8"
        )

        /**
         * True only when the OS is below API 28 (P) and Build.MODEL exactly matches a listed
         * entry. The TextUtils.equals comparison is case-sensitive.
         */
        @JvmStatic
        val isBlacklistedModel: Boolean
            get() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    for (model in BLACKLISTED_MODELS) {
                        if (TextUtils.equals(Build.MODEL, model)) {
                            return true
                        }
                    }
                }
                return false
            }

        /**
         * 判断包名是否已安装
         * @param context
         * @param packageName App的包名
         * @return true：已安装，false：未安装
         */
        fun isPackageInstalled(context: Context, packageName: String?): Boolean {
            var hasInstalled = false
            // A null or empty name returns false before the package manager is queried, so the
            // later non-null assertion holds.
            if (TextUtils.isEmpty(packageName)) return hasInstalled
            try {
                val pm: PackageManager = context.getPackageManager()
                // A successful lookup means installed. A missing package throws
                // NameNotFoundException, which becomes false; other exceptions propagate.
                val applicationInfo: ApplicationInfo =
                    pm.getApplicationInfo(packageName!!, PackageManager.GET_UNINSTALLED_PACKAGES)
                hasInstalled = true
            } catch (e: PackageManager.NameNotFoundException) {
                hasInstalled = false
            }
            return hasInstalled
        }

        val brand: String?
            get() = Build.BRAND
        val model: String?
            get() = Build.MODEL

        fun getSdkVersion(): Int {
            return try {
                Build.VERSION.SDK_INT
            } catch (e: Exception) {
                -1
            }
        }

        /**
         * 生成设备唯一id
         */
        fun buildUniqueId(): String {
            // The id is "A", then the 17-digit timestamp, then StringChecks.randomString(6). Ids
            // built in the same millisecond differ only by the random part.
            val buildTime = DateUtils.getCurrentTimestamp()
            val rand = StringChecks.randomString(6)
            return "A$buildTime$rand"
        }

        fun isDarkMode(context: Context): Boolean {
            val currentNightMode: Int =
                context.getResources().getConfiguration().uiMode
            // Only an explicit night-yes flag returns true. Undefined night bits fall through to
            // false.
            when (currentNightMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> return false
                Configuration.UI_MODE_NIGHT_YES -> return true
            }
            return false
        }
    }
}
