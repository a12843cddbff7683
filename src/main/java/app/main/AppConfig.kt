/*
 * Describes a configuration service found through ModuleServiceRegistry; get() returns whatever
 * HOLDER looked up.
 */
package app.main

import service.BaseService
import registry.ModuleServiceRegistry

interface AppConfig : BaseService {
    val url: String

    val name: String

    val isPlaying: Boolean

    fun onEvent(eventName: String?, page: String?, value: Int)

    companion object {
        @JvmStatic
        val HOLDER = ConfigHolder()

        /** The registered AppConfig, or null when no module registered one. */
        fun get(): AppConfig? = HOLDER.service
    }

    class ConfigHolder

    {
        // Looked up once, when ConfigHolder is built, so a module registered after that is not
        // seen through this holder.
        val service: AppConfig? =
            ModuleServiceRegistry.get(AppConfig::class.java) as AppConfig?
    }
}
