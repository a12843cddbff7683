/*
 * Declares a token lookup; the implementation is fetched once from ModuleServiceRegistry when the
 * companion loads, and may be null.
 */
package app.account

import registry.ModuleServiceRegistry
import service.BaseService

interface TokenService : BaseService {

    fun getToken(): String?

    companion object AccountServiceHolder {
        private val service: TokenService? = ModuleServiceRegistry.getService(TokenService::class.java)

        fun getService() = service
    }
}
