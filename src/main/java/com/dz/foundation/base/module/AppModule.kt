/*
 * Holds the process-wide Application and cached version data, and forwards application lifecycle
 * callbacks to ModuleManager. attachBaseContext must run first: it stores the Application and, in
 * the main process only, has ModuleManager find and sort the modules before relaying
 * attachBaseContext. Each later lifecycle method returns early outside the main process, which is
 * found by comparing the package name with the current process name. If nothing was stored,
 * application falls back to AppReflection and throws via !! when that also yields null.
 */
package com.dz.foundation.base.module

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.text.TextUtils
import app.util.Logger2
import app.util.ProcessUtils
import reflection.AppReflection

object AppModule {

    private var appInstance: Application? = null
    private var memVersionCode: Int = 0
    private var versionName: String = ""

    /**
     * get application instance by reflection
     *
     * @return Application
     */
    private val applicationByReflection: Application?
        get() {
            return AppReflection.getApplication()
        }

    fun attachBaseContext(base: Context) {
        // The cast requires base to be an Application instance; any other Context throws
        // ClassCastException here.
        appInstance = base as Application

        // isMainProcess reads application, which now returns the instance just stored instead of
        // using reflection.
        if (!isMainProcess) {
            return
        }

        ModuleManager.init(base)
        ModuleManager.attachBaseContext(base)
    }

    /**
     * get app version code, value will be cached
     *
     * @param context Context
     * @return App version
     */
    fun getAppVersionCode(context: Context): Int {
        // Zero means not yet cached, so a package whose versionCode is 0 or less is looked up
        // again on every call.
        if (memVersionCode > 0) {
            return memVersionCode
        }

        // Lookup failures are swallowed, leaving the result at 0 and versionName unchanged.
        try {
            val packageInfo = context.packageManager
                .getPackageInfo(context.packageName, 0)
            if (packageInfo != null) {
                // This also fills the versionName cache, so a later appVersionName call skips its
                // own lookup.
                if (!TextUtils.isEmpty(packageInfo.versionName)) {
                    versionName = packageInfo.versionName
                }
                if (packageInfo.versionCode > 0) {
                    memVersionCode = packageInfo.versionCode
                }

            }
        } catch (e: Exception) {

        }

        return memVersionCode
    }

    val appVersionName: String
        get() {
            // An empty string means not cached; if the lookup fails or finds no name, the empty
            // string is returned.
            if (!TextUtils.isEmpty(versionName)) {
                return versionName
            }
            try {
                val pm = application.packageManager
                val packageInfo = pm
                    .getPackageInfo(packageName, 0)
                if (!TextUtils.isEmpty(packageInfo.versionName)) {
                    versionName = packageInfo.versionName
                }
            } catch (e: Exception) {
            }

            return versionName
        }

val application: Application
    get() {
        Logger2.debug("AppModule","getApplication")
        // A null from reflection is still stored and logged, and the !! below then throws.
        if (appInstance == null) {
            val application = applicationByReflection
            appInstance = application
            if (appInstance == null) {
                Logger2.debug(
                    "AppModule",
                    "getApplicationByReflection application=null"
                )
            } else {
                Logger2.debug(
                    "AppModule",
                    "getApplicationByReflection application=$appInstance"
                )
            }
        }
        return appInstance!!
    }

    /**
     * A null context gives null without asking ProcessUtils.
     */
    fun getCurProcessName(pContext: Context?): String? {
        return if (pContext != null) {
            ProcessUtils.getProcessName(pContext)
        } else null

    }

    //获取包名
    val packageName: String
        get() =application.packageName

    val resources: Resources
        get() = application.resources

    //当前是否是main进程
    val isMainProcess: Boolean
        get() = try {
            // True only when the process name equals the package name, e.g. "pkg" matches but
            // "pkg:push" does not; any exception, including one from a missing application, counts
            // as not the main process.
            TextUtils.equals(packageName, getCurProcessName(application))
        } catch (e: Exception) {
            false
        }

    fun onAgreeProtocol(agreed: Boolean) {
        if (!isMainProcess) {
            return
        }
        ModuleManager.onAgreeProtocol(agreed)
    }

    fun onAppExit() {
        if (!isMainProcess) {
            return
        }
        ModuleManager.onAppExit()
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        if (!isMainProcess) {
            return
        }
        ModuleManager.onConfigurationChanged(newConfig)
    }

    fun onCreate() {
        if (!isMainProcess) {
            return
        }
        ModuleManager.onCreate()
    }

    fun onLowMemory() {
        if (!isMainProcess) {
            return
        }
        ModuleManager.onLowMemory()
    }

    fun onTerminate() {
        if (!isMainProcess) {
            return
        }
        ModuleManager.onTerminate()
    }

    fun onTrimMemory(level: Int) {
        if (!isMainProcess) {
            return
        }
        ModuleManager.onTrimMemory(level)
    }
}
