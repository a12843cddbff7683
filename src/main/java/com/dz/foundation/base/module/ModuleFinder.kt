/*
 * Discovers modules by scanning the application's manifest meta-data for entries whose value is
 * the marker string com.dz.module.LibModule. Each such key is taken as a class name and
 * instantiated by reflection. A process-wide flag limits scanning to the first call: every later
 * call gets an empty list, not the earlier result.
 */
package com.dz.foundation.base.module

import android.app.Application
import android.content.pm.PackageManager
import app.util.Logger2

class ModuleFinder {
    companion object {
        private var initialized: Boolean = false

        fun loadModules(context: Application): List<LibModule?>? {
            var moduleList: List<LibModule?> = arrayListOf()

            // Double-checked flag, so only one caller runs the scan; the flag is set before
            // reading, so a scan that fails is not retried.
            if (!initialized) {
                synchronized(ModuleFinder::class.java) {
                    if (!initialized) {
                        initialized = true
                        moduleList = readModuleMetadata(context)
                    }
                }
            }
            return moduleList
        }

        private fun readModuleMetadata(application: Application): List<LibModule?> {
            val moduleList: MutableList<LibModule?> = arrayListOf()
            try {
                val appInfo = application.packageManager.getApplicationInfo(
                    application.packageName, PackageManager.GET_META_DATA
                )
                // A manifest without meta-data yields an empty list.
                val bundle = appInfo.metaData ?: return moduleList
                for (key in bundle.keySet()) {
                    val name = bundle[key]
                    if (name is String && name == "com.dz.module.LibModule") {
                        try {
                            Logger2.debug("LibModuleFinder","LibModule:$key")
                            // The cast is unchecked; a key naming a class that is not a LibModule
                            // still ends up as null from createModule.
                            val className = Class.forName(key) as Class<out LibModule>

                            // createModule returns null for classes it cannot instantiate, e.g.
                            // one lacking a public no-argument constructor, so the list may hold
                            // null entries.
                            moduleList.add(createModule(className))
                        } catch (e2: ClassNotFoundException) {
                            e2.printStackTrace()
                        }
                    }
                }

            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return moduleList
        }

        private fun createModule(c: Class<out LibModule>): LibModule? {
            try {
                // newInstance needs an accessible no-argument constructor; any exception it throws
                // is printed and turned into null.
                val `object` = c.newInstance()
                if (`object` is LibModule) {
                    return `object`
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
