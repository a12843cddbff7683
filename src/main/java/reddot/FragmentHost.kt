/*
 * UI contract that an upper layer implements to supply a Fragment. The companion looks up the
 * implementation once, when it is initialized, and getHost returns that result.
 */
package reddot

import androidx.fragment.app.Fragment
import service.BaseService
import registry.ModuleServiceRegistry

/**
 * 底层声明的UI接口服务，需要上层去实现
 */
interface FragmentHost : BaseService {
    fun getFragment(): Fragment

    companion object {
        private val host = ModuleServiceRegistry.instance.find(FragmentHost::class.java)
        fun getHost(): FragmentHost? = host
    }
}
