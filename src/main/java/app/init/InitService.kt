/*
 * Describes a module exposing a target class, a name and callback registration; its implementation
 * is looked up once from ModuleServiceRegistry and may be null.
 */
package app.init

import registry.ModuleServiceRegistry
import service.BaseService

interface InitService : BaseService {

    fun getTargetClass(): Class<*>

    fun getName(): String

    /**
     * 注册回调
     */
    fun registerCallback(callback: InitCallback)

    companion object InitServiceHolder {
        private val service: InitService? = ModuleServiceRegistry.getService(InitService::class.java)

        fun getService() = service
    }
}
