/*
 * Discovers LibModule implementations from the application's manifest meta-data: each entry whose
 * value is the string "com.dz.module.LibModule" has its key treated as a class name, loaded by
 * reflection and built with its no-argument constructor. loadModules wraps findModules in a flag
 * check inside a lock on the class, so discovery happens only on the first call. A missing
 * package, class or failed construction is printed and skipped.
 */
package com.dz.foundation.base.module

import android.app.Application
import android.content.pm.PackageManager
import app.util.Logger2

class LibModuleFinder {

    companion object Loader {
        // modules are collected only once; later calls get an empty list
        private var loaded = false

        fun instantiateModule(c: Class<out LibModule?>?): LibModule? {
            var module: LibModule? = null
            try {
                // A null class makes the `!!` throw, which the Exception catch absorbs, so the
                // method returns null instead.
                module = c!!.newInstance()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return module
        }

        fun loadModules(context: Application): List<LibModule>? {
            var moduleList: List<LibModule>? = ArrayList()
            if (!loaded) {
                synchronized(LibModuleFinder::class.java) {
                    if (!loaded) {
                        loaded = true
                        // The flag is set before discovery, so a failing findModules is never
                        // retried.
                        moduleList = Loader.findModules(context)
                    }
                }
            }
            return moduleList
        }

        fun findModules(application: Application): List<LibModule> {
            val list: MutableList<LibModule>? = ArrayList()
            try {
                val pm = application.packageManager
                val info =
                    pm.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                // An application without meta-data yields an empty list.
                val metaData = info.metaData ?: return list!!
                val keys = metaData.keySet();
                for (key in keys) {
                    val value = metaData.get(key);
                    if(value == null || value !is String){
                        continue
                    }
                    if(value == "com.dz.module.LibModule"){
                        try {
                            Logger2.log("LibModuleFinder", "LibModule:$key")
                            instantiateModule(Class.forName(key) as Class<out LibModule>)?.let { list!!.add(it) }
                        } catch (e: ClassNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return list!!
        }
    }

}
