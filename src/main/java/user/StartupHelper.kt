/*
 * A module service that may be missing, so callers null-check it.
 */
package user

import registry.ModuleServiceRegistry
import service.BaseService

/**
 * Startup work that a module refreshes once the main page is shown; looked up in the registry,
 * null when no module provides it.
 */
interface StartupHelper : BaseService {

    fun refresh()

    companion object {
        // Looked up again in the registry on each call.
        fun getInstance(): StartupHelper? = ModuleServiceRegistry.find(StartupHelper::class.java)
    }
}
