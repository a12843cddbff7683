/*
 * Reads AppPrefs, NetworkConfig and ChannelConfig anew on each call and caches nothing, so a
 * changed test host or a switched domain applies to the next request.
 */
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
        // With none of the three set, the result is the empty string, which LogUploader treats as
        // no host.
        return NetworkConfig.backupHost() ?: ChannelConfig.host ?: ""
    }

    /**
     * A fixed address that the code names (the demo pages' outside sites and test page): with a
     * test host set, the same path and query on the test host, so that no run calls the address as
     * it stands; without one, the address itself.
     */
    fun fixedAddress(url: String): String {
        val testHost = AppPrefs.testHost
        val uri = runCatching { java.net.URI(url) }.getOrNull()
        if (testHost.isEmpty() || uri?.host == null) return url
        // For example, path /a/b with query x=1 becomes the test host, its trailing slash dropped,
        // plus /a/b?x=1; an empty path becomes /.
        return testHost.trimEnd('/') + uri.rawPath.ifEmpty { "/" } + (uri.rawQuery?.let { "?$it" } ?: "")
    }
}
