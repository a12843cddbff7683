package fragment

import androidx.fragment.app.Fragment
import module.ModuleService
import registry.ModuleServiceRegistry

interface FragmentHost : ModuleService {

    fun navigateTo(fragment: Fragment?, name: String)

    fun getFragment(): Fragment

    companion object ServiceHolder {
        private val service: FragmentHost? = ModuleServiceRegistry.instance.get(FragmentHost::class.java) as FragmentHost?
        fun getService(): FragmentHost? = service
    }

}
