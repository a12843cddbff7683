/*
 * Library module with priority 0, so it sorts ahead of default-priority modules; on creation it
 * registers the application with ActivityStackManager and preloads KVDataStore.
 */
package com.dz.foundation.base

import app.util.ActivityStackManager
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.KVDataStore

class BaseModule : LibModule() {
    override fun onAgreeProtocol(agreed: Boolean) {

    }

    override fun onAppExit() {


    }

    override val priority = 0

    override fun onCreate() {
       val app= application
        ActivityStackManager.register(app)
        KVDataStore.preload()
    }
}
