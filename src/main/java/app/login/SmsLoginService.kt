/*
 * Declares the SMS-login screen contract over LoginInfo, with a nullable instance from
 * ModuleServiceRegistry held in its companion.
 */
package app.login

import com.dz.platform.login.base.data.LoginInfo
import registry.ModuleServiceRegistry

/**
 * Describe: 短信登录界面， 接口
 */
interface SmsLoginService : LoginListener<LoginInfo> {
    companion object {
        val instance: SmsLoginService? =
            ModuleServiceRegistry.getService(SmsLoginService::class.java)
    }
}
