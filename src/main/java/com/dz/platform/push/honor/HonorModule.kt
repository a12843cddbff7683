/*
 * Registers HonorPushProvider as the PushProvider implementation when the module is created; the
 * protocol and app-exit callbacks do nothing.
 */
package com.dz.platform.push.honor

import registry.ModuleServiceRegistry
import com.dz.foundation.base.module.LibModule
import push.PushProvider

class HonorModule : LibModule() {

    override fun onCreate() {
        ModuleServiceRegistry.register(PushProvider::class.java, HonorPushProvider::class.java)
    }

    override val priority: Int get() {
        return 2
    }

    override fun onAgreeProtocol(isAgreeProtocol: Boolean) {
    }

    override fun onAppExit() {
    }
}
