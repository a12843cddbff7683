package app.account

import app.registry.ModuleServiceRegistry
import app.service.IModuleService

interface TokenService : IModuleService {

    fun getToken(): String?

    companion object AccountServiceHolder {
        // Resolved once on first access; null when no token service is registered.
        private val service: TokenService? = ModuleServiceRegistry.getService(TokenService::class.java)

        fun getService() = service
    }
}
