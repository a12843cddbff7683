/*
 * Provides the main frame's primary tab fragment and a secondary fragment; callers reach them
 * through a nullable instance from ModuleServiceRegistry.
 */
package app.navigation

import androidx.fragment.app.Fragment
import registry.ModuleServiceRegistry
import app.provider.IProvider

/**
 * 主框架 fragment
 */
interface FragmentHost : IProvider {

    /**
     * 主模块的标签页页面
     */
    val primaryFragment: Fragment

    /**
     * 非主模块页面
     */
    val secondaryFragment: Fragment

    companion object {
        val instance: FragmentHost? =
            ModuleServiceRegistry.getService(FragmentHost::class.java)
    }
}
