/*
 * Forwards each Application lifecycle callback to AppModule after calling the framework's own
 * implementation.
 */
package com.dz.reader

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.dz.foundation.base.module.AppModule
import app.splash.SplashKV

class App : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs once the base context is attached, before onCreate.
        AppModule.attachBaseContext(this)
    }


    override fun onTerminate() {
        super.onTerminate()
        AppModule.onTerminate()
    }

    override fun onCreate() {
        super.onCreate()
        AppModule.onCreate()
        // Only a stored privacy agreement triggers onAgreeProtocol(true) here, after
        // AppModule.onCreate; otherwise onCreate makes no such call.
        if (SplashKV.agreePrivacyPolicy) {
            AppModule.onAgreeProtocol(true)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppModule.onConfigurationChanged(newConfig)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        AppModule.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        AppModule.onTrimMemory(level)
    }
}
