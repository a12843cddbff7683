/*
 * When the module is created, it registers EvvaRiaService in ModuleServiceRegistry as the
 * LoginService implementation; the other lifecycle hooks are empty.
 */
package com.dz.platform.login.honor

import registry.ModuleServiceRegistry
import app.login.LoginService
import com.dz.foundation.base.module.LibModule
import evvaria.EvvaRiaService

class EvvaRiaModule : LibModule() {
    override fun onCreate() {
        ModuleServiceRegistry.register(LoginService::class.java, EvvaRiaService::class.java)
    }

    override fun onAgreeProtocol(isAgree: Boolean) {
    }

    override fun onAppExit() {
    }

}
