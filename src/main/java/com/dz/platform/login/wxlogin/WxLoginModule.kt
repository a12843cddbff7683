/*
 * When the module is created, it registers WxLoginService in ModuleServiceRegistry under the
 * SmsLoginService interface; the other lifecycle hooks are empty.
 */
package com.dz.platform.login.wxlogin

import registry.ModuleServiceRegistry
import app.login.SmsLoginService
import com.dz.foundation.base.module.LibModule
import wxloginservice.WxLoginService

class WxLoginModule : LibModule() {
    override fun onCreate() {
        ModuleServiceRegistry.register(SmsLoginService::class.java, WxLoginService::class.java)
    }

    override fun onAgreeProtocol(isAgree: Boolean) {
    }

    override fun onAppExit() {
    }

}
