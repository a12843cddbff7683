/*
 * Base type for modules that ModuleFinder creates from manifest meta-data and ModuleManager drives
 * through application lifecycle callbacks. Subclasses must supply the protocol, exit and creation
 * hooks; the other hooks only log the subclass name unless overridden. Lower priority values are
 * called earlier; the default is 2.
 */
package com.dz.foundation.base.module

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import app.util.Logger2

abstract class LibModule {

    abstract fun onAgreeProtocol(agreed: Boolean)

    abstract fun onAppExit()

    abstract fun onCreate()

    open val priority = 2 //默认优先级

    open fun attachBaseContext(base: Context) {
        Logger2.debug("LibModule","attachBaseContext:" + this.javaClass.name)
    }

    val application: Application
        get() = AppModule.application

    open fun onConfigurationChanged(newConfig: Configuration) {
        Logger2.debug("LibModule","onConfigurationChanged:" + this.javaClass.name)
    }

    open fun onLowMemory() {
        Logger2.debug("LibModule","onLowMemory:" + this.javaClass.name)
    }

    open fun onTerminate() {
        Logger2.debug("LibModule","onTerminate:" + this.javaClass.name)
    }

    open fun onTrimMemory(level: Int) {
        Logger2.debug("LibModule","onTrimMemory:" + this.javaClass.name)
    }
}
