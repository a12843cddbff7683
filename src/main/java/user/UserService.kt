/*
 * Declares the user service and holds one instance of it, looked up from ModuleServiceRegistry.
 */
package user

import service.BaseService
import registry.ModuleServiceRegistry
import models.ExtraInfo
import models.SyncRecord

/**
 * 用户服务
 */
interface UserService : BaseService {

    fun getEntries(): List<SyncRecord>

    /**
     * 获取当前用户
     */
    fun getCurrentUser(): ExtraInfo?

    companion object HOLDER {
        private val service : UserService?

        init {
            // The lookup runs once, when the companion is first initialized, and getService
            // returns that stored result, which may be null.
            service = ModuleServiceRegistry.find(UserService::class.java)
        }

        fun getService(): UserService? {
            return service
        }
    }
}
