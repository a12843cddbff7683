/*
 * Reads the debuggable flag from the running application's info.
 */
package shortcut

import android.content.pm.ApplicationInfo
import com.dz.foundation.base.module.AppModule

/**
 * Checked on every call; nothing is cached.
 */
object AppBuildInfo {
    /** Whether this apk was built debuggable (a debug build). */
    fun isDebugBuild(): Boolean =
        AppModule.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
