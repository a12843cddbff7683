/*
 * Cross-module contract for the personal module, reached through ModuleServiceRegistry: callers
 * get the service, then build the personal page, store user info or log out.
 */
package personalapi

import androidx.fragment.app.Fragment
import com.dz.business.base.data.bean.UserInfo
import registry.ModuleServiceRegistry
import service.BaseService

/**
 * What the personal module offers the others; PersonalModule registers its implementation.
 */
interface PersonalService : BaseService {
    /** A new personal-centre page for the main tabs. */
    fun createPersonalFragment(): Fragment

    /** Keeps the user's info the server sent and tells the app about it. */
    fun saveUserInfo(userInfo: UserInfo)

    fun logout()

    /**
     * get returns the same registry-cached instance on every call once the service is registered.
     */
    companion object {
        /** Null until the personal module has registered its service. */
        @JvmStatic
        fun get(): PersonalService? = ModuleServiceRegistry.get(PersonalService::class.java)
    }
}
