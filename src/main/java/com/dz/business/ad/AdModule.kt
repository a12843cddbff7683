/*
 * Registers the ad service implementation when the module is created, and starts the ad SDK only
 * after the user agrees to the protocol; a refusal leaves it unstarted.
 */
package com.dz.business.ad

import registry.ModuleServiceRegistry
import app.util.Logger2
import com.dz.foundation.base.module.LibModule
import impl.AdServiceImpl
import sdk.AdSdkHolder
import api.AdServiceApi

class AdModule : LibModule() {

    override fun onCreate() {
        ModuleServiceRegistry.instance.register(AdServiceApi::class.java, AdServiceImpl::class.java)
    }

    override fun onAgreeProtocol(agree: Boolean) {
        Logger2.helper.debug("king_ad-AdModule", "onAgreeProtocol agree = $agree")
        if (agree) {
            AdSdkHolder.instance.get().start()
        }
    }

    override fun onAppExit() {
    }
}
