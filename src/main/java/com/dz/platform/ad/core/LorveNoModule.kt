package com.dz.platform.ad.core

import com.dz.foundation.base.module.LibModule

import registry.ModuleServiceRegistry
import lorveno.LorveNoImpl
import app.ad2.AdInitApi

class LorveNoModule : LibModule() {
    override fun onCreate() {
        // Binds AdInitApi to LorveNoImpl in the service registry when the module is created.
        ModuleServiceRegistry.register(AdInitApi::class.java, LorveNoImpl::class.java)
    }

    override fun onAppExit() {
    }

    override fun onAgreeProtocol(state: Boolean) {
    }
}
