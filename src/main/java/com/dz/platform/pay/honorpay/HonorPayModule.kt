/*
 * Registers HonorPayImpl as the HonorPayService implementation when the module is created; the
 * other lifecycle hooks do nothing.
 */
package com.dz.platform.pay.honorpay

import app.pay.honor.HonorPayImpl
import payservice.HonorPayService
import registry.ModuleServiceRegistry
import com.dz.foundation.base.module.LibModule

class HonorPayModule : LibModule() {

    override fun onCreate() {
        ModuleServiceRegistry.register(HonorPayService::class.java,HonorPayImpl::class.java)
    }

    override fun onAgreeProtocol(isAgree: Boolean) {
    }

    override fun onAppExit() {
    }

}
