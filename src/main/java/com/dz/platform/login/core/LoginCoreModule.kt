/*
 * When the module is created, it registers CoreLoginImpl in ModuleServiceRegistry as the
 * implementation of CoreLoginService; the protocol and app-exit hooks do nothing.
 */
package com.dz.platform.login.core

import registry.ModuleServiceRegistry
import com.dz.foundation.base.module.LibModule
import loginapi.CoreLoginService
import logincore.CoreLoginImpl

class LoginCoreModule : LibModule() {
    override fun onCreate() {
        ModuleServiceRegistry.register(CoreLoginService::class.java, CoreLoginImpl::class.java)
    }

    override fun onAgreeProtocol(isAgree: Boolean) {
    }

    override fun onAppExit() {
    }

}
