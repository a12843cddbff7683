/*
 * Keeps the discovered modules in ascending priority order and fans each application lifecycle
 * callback out to them in that order. init must run before the others, which do nothing while the
 * list is empty; AppModule calls init and then attachBaseContext in the main process only.
 */
package com.dz.foundation.base.module

import android.app.Application
import android.content.Context
import android.content.res.Configuration

object  ModuleManager {

    private var moduleList: MutableList<LibModule> = arrayListOf()


    /**
     * Ascending order, so priority 0 runs before the default 2.
     */
    private class PriorityComparator : Comparator<LibModule> {
        override fun compare(o1: LibModule, o2: LibModule): Int {
            return compareValues(o1.priority, o2.priority)
        }
    }

    /**
     * attachBaseContext at first
     *
     * @param base Context
     */
    fun attachBaseContext(base: Context) {
        if (moduleList.size == 0) {
            return
        }
        moduleList.forEach {
            it.attachBaseContext(base)
        }
    }

    fun init(application: Application) {
        // The cast does not remove null entries that ModuleFinder may return for modules it could
        // not create; a second init call adds nothing, since the finder only scans once.
        moduleList.addAll(ModuleFinder.loadModules(application) as List<LibModule>)

        // sortedWith is stable, so equal priorities keep the finder's order; e.g. priorities 2, 0,
        // 2 become 0, 2, 2.
        moduleList = moduleList.sortedWith(PriorityComparator()).toMutableList()
    }

    fun onAgreeProtocol(agreed: Boolean) {
        if (moduleList.size == 0) {
            return
        }
        moduleList.forEach {
            it.onAgreeProtocol(agreed)
        }
    }

    fun onAppExit() {
        if (moduleList.size == 0) {
            return
        }
        moduleList.forEach {
            it.onAppExit()
        }
    }


    fun onConfigurationChanged(newConfig: Configuration) {
        if (moduleList.size == 0) {
            return
        }

        moduleList.forEach {
            it.onConfigurationChanged(newConfig)
        }
    }

    fun onCreate() {
        if (moduleList.size == 0) {
            return
        }

        moduleList.forEach {
            it.onCreate()
        }
    }

    fun onLowMemory() {
        if (moduleList.size == 0) {
            return
        }

        moduleList.forEach {
            it.onLowMemory()
        }
    }


    fun onTerminate() {
        if (moduleList.size == 0) {
            return
        }

        moduleList.forEach {
            it.onTerminate()
        }
    }

    fun onTrimMemory(level: Int) {
        if (moduleList.size == 0) {
            return
        }

        moduleList.forEach {
            it.onTrimMemory(level)
        }
    }
}
