/*
 * Service contract for fragment navigation; the companion resolves the implementation from
 * ModuleServiceRegistry once, keeping null when none is returned.
 */
package fragment

import androidx.fragment.app.Fragment
import service.BaseService
import registry.ModuleServiceRegistry

interface FragmentHost : BaseService {

    fun navigateTo(fragment: Fragment?, name: String)

    fun getFragment(): Fragment

    companion object ServiceHolder {
        private val service: FragmentHost? = ModuleServiceRegistry.instance.get(FragmentHost::class.java) as FragmentHost?
        fun getService(): FragmentHost? = service
    }

}
