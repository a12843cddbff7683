/*
 * Two lookups delegated to other modules. Nothing is cached, so each call reads afresh.
 */
package shortcut

import app.account.TokenService
import com.dz.business.base.utils.ConfigManager

/**
 * What the OCPC (ad attribution) requests identify this install by: the persisted device id, and
 * the token the attribution channel left for the app (through the registered TokenService).
 */
object OcpcDeviceInfo {
    fun getDeviceId(): String = ConfigManager.getDeviceIdentifier()

    /**
     * Null when no TokenService is registered, or when the service returns no token.
     */
    fun getToken(): String? = TokenService.getService()?.getToken()
}
