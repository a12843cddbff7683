package config

import com.dz.business.base.network.NetworkConfig
import com.dz.foundation.base.utils.KVDataStore

/**
 * The host that requests go to: the test host (AppPrefs.testHost, set from the debug config), else
 * the backup domain that NetworkConfig has switched to.
 */
object HostConfig {

    fun getCurrentHost(): String {
        val testHost = KVDataStore.getValue("com.dz.business.base.data.BBaseKV.testHost", "")
        if (testHost.isNotEmpty()) {
            return testHost
        }
        return NetworkConfig.backupHost() ?: ""
    }
}
