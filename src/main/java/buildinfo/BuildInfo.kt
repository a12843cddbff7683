package buildinfo

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ApkInstaller

/**
 * Facts the build wrote into the apk's assets/dz_config (beside channel and build time, which
 * ChannelConfig reads): the git state it was built from.
 */
object BuildInfo {
    @JvmField
    val gitInfo: String = ApkInstaller.readAsset(AppModule.application.assets, "dz_config/git_info").trim()
}
