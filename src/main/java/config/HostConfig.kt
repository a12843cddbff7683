package config

import app.prefs.AppPrefs
import com.dz.business.base.network.NetworkConfig
import com.dz.business.base.utils.ChannelConfig

/**
 * The host that requests go to: the test host (AppPrefs.testHost, set from the debug config), else
 * the backup domain that NetworkConfig has switched to, else the channel's host (assets
 * dz_config/extra "host").
 */
object HostConfig {

    fun getCurrentHost(): String {
        val testHost = AppPrefs.testHost
        if (testHost.isNotEmpty()) {
            return testHost
        }
        return NetworkConfig.backupHost() ?: ChannelConfig.host ?: ""
    }
}
